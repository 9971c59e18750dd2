/*
 * Builds the NavDirections for each navigation action that leaves the devices screen. Actions that
 * take an argument use private data classes, which pair a fixed action id with a Bundle holding
 * that argument under its own key. Actions without arguments use ActionOnlyNavDirections. Callers
 * reach all of them only through the companion factory functions, which return the NavDirections
 * interface.
 */
package com.drararo.helios.feature.devices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drararo.helios.R
import com.drararo.helios.feature.bond.BondNavArg
import com.drararo.helios.feature.devicedetail.DeviceDetailNavArg
import com.drararo.helios.feature.dfu.DfuNavArg
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only namespaces the companion
 * factories.
 */
class DevicesFragmentDirections private constructor() {
  private data class ActionDevicesFragmentToDeviceDetailFragment(
    val deviceDetailNavArg: DeviceDetailNavArg
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_devicesFragment_to_deviceDetailFragment

    /**
     * Each cast runs only inside the branch whose isAssignableFrom check has shown that the
     * argument type implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The branch depends on the argument's declared class. Parcelable is tried first, so a type
      // that implements both Parcelable and Serializable is stored with putParcelable under the
      // deviceDetailNavArg key.
      if (Parcelable::class.java.isAssignableFrom(DeviceDetailNavArg::class.java)) {
        result.putParcelable("deviceDetailNavArg", this.deviceDetailNavArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeviceDetailNavArg::class.java)) {
        result.putSerializable("deviceDetailNavArg", this.deviceDetailNavArg as Serializable)
      } else {
        // This is reached only when the argument type is neither Parcelable nor Serializable. The
        // failure surfaces when the Bundle is built, not when the factory creates the directions
        // object.
        throw UnsupportedOperationException(DeviceDetailNavArg::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Packs the argument with the same Parcelable-then-Serializable rule, under the dfuNavArg key.
   */
  private data class ActionDevicesFragmentToDfuFragment(
    val dfuNavArg: DfuNavArg
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_devicesFragment_to_dfuFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DfuNavArg::class.java)) {
        result.putParcelable("dfuNavArg", this.dfuNavArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DfuNavArg::class.java)) {
        result.putSerializable("dfuNavArg", this.dfuNavArg as Serializable)
      } else {
        throw UnsupportedOperationException(DfuNavArg::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Packs the argument with the same Parcelable-then-Serializable rule, under the bondNavArg key.
   */
  private data class ActionDevicesFragmentToBondFragment(
    val bondNavArg: BondNavArg
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_devicesFragment_to_bondFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BondNavArg::class.java)) {
        result.putParcelable("bondNavArg", this.bondNavArg as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BondNavArg::class.java)) {
        result.putSerializable("bondNavArg", this.bondNavArg as Serializable)
      } else {
        throw UnsupportedOperationException(BondNavArg::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionDevicesFragmentToDeviceDetailFragment(deviceDetailNavArg: DeviceDetailNavArg):
        NavDirections = ActionDevicesFragmentToDeviceDetailFragment(deviceDetailNavArg)

    /**
     * The scan, connection-help and install actions carry no arguments, so ActionOnlyNavDirections
     * supplies only the action id and an empty Bundle.
     */
    fun actionDevicesFragmentToScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_devicesFragment_to_scanFragment)

    fun actionDevicesFragmentToConnectionHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_devicesFragment_to_connectionHelpFragment)

    fun actionDevicesFragmentToDfuFragment(dfuNavArg: DfuNavArg): NavDirections =
        ActionDevicesFragmentToDfuFragment(dfuNavArg)

    fun actionDevicesFragmentToBondFragment(bondNavArg: BondNavArg): NavDirections =
        ActionDevicesFragmentToBondFragment(bondNavArg)

    fun actionDevicesFragmentToInstallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_devicesFragment_to_installFragment)
  }
}
