/*
 * Builds the navigation action from the scan screen to seat setup, packing the seat argument into
 * a Bundle under the key addSeatNavArg.
 */
package com.drararo.helios.feature.scan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drararo.helios.R
import com.drararo.helios.feature.addseat.AddSeatNavArg
import java.io.Serializable

/**
 * The private constructor means instances come only from the companion factory.
 */
class ScanFragmentDirections private constructor() {
  private data class ActionScanFragmentToAddSeatFragment(
    val addSeatNavArg: AddSeatNavArg
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_scanFragment_to_addSeatFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable; if AddSeatNavArg is neither, the exception is
        // thrown when getArguments runs, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(AddSeatNavArg::class.java)) {
          result.putParcelable("addSeatNavArg", this.addSeatNavArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddSeatNavArg::class.java)) {
          result.putSerializable("addSeatNavArg", this.addSeatNavArg as Serializable)
        } else {
          throw UnsupportedOperationException(AddSeatNavArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionScanFragmentToAddSeatFragment(addSeatNavArg: AddSeatNavArg): NavDirections =
        ActionScanFragmentToAddSeatFragment(addSeatNavArg)
  }
}
