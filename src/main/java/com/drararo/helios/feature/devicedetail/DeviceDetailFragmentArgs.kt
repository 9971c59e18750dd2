/*
 * Converts the detail screen's one required argument between a typed holder and two Android
 * containers, a Bundle and a SavedStateHandle, always under the key "deviceDetailNavArg". Writers
 * pick storage at run time by testing whether DeviceDetailNavArg is Parcelable, then Serializable,
 * and throw UnsupportedOperationException if it is neither. Readers must find that same key and
 * reject a missing key or a null value with IllegalArgumentException, since the argument has no
 * default.
 */
package com.drararo.helios.feature.devicedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The to and from methods are pairs: a Bundle from toBundle is read back with fromBundle, and a
 * SavedStateHandle from toSavedStateHandle is read back with fromSavedStateHandle.
 */
data class DeviceDetailFragmentArgs(
  val deviceDetailNavArg: DeviceDetailNavArg
) : NavArgs {
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is stored with
    // putParcelable; DeviceDetailNavArg is @Parcelize, so it takes this branch.
    if (Parcelable::class.java.isAssignableFrom(DeviceDetailNavArg::class.java)) {
      __outBundle.putParcelable("deviceDetailNavArg", this.deviceDetailNavArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceDetailNavArg::class.java)) {
      __outBundle.putSerializable("deviceDetailNavArg", this.deviceDetailNavArg as
          Serializable)
    } else {
      throw UnsupportedOperationException(DeviceDetailNavArg::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __outBundle
  }

  /**
   * Uses the same key and the same type order as toBundle, so both containers hold the value in
   * the same form.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DeviceDetailNavArg::class.java)) {
      __outSavedStateHandle.set("deviceDetailNavArg", this.deviceDetailNavArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceDetailNavArg::class.java)) {
      __outSavedStateHandle.set("deviceDetailNavArg", this.deviceDetailNavArg as Serializable)
    } else {
      throw UnsupportedOperationException(DeviceDetailNavArg::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeviceDetailFragmentArgs {
      // The class loader is set before any read so the Bundle can rebuild the stored Parcelable
      // from this app's classes.
      bundle.setClassLoader(DeviceDetailFragmentArgs::class.java.classLoader)
      val __deviceDetailNavArg : DeviceDetailNavArg?
      if (bundle.containsKey("deviceDetailNavArg")) {
        if (Parcelable::class.java.isAssignableFrom(DeviceDetailNavArg::class.java) ||
            Serializable::class.java.isAssignableFrom(DeviceDetailNavArg::class.java)) {
          // If the key holds an object of another type, this cast throws ClassCastException rather
          // than returning null.
          __deviceDetailNavArg = bundle.get("deviceDetailNavArg") as DeviceDetailNavArg?
        } else {
          throw UnsupportedOperationException(DeviceDetailNavArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected here, apart from the missing-key
        // case, so the non-null constructor parameter is never given null.
        if (__deviceDetailNavArg == null) {
          throw IllegalArgumentException("Argument \"deviceDetailNavArg\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceDetailNavArg\" is missing and does not have an android:defaultValue")
      }
      return DeviceDetailFragmentArgs(__deviceDetailNavArg)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeviceDetailFragmentArgs {
      // No class loader step is taken here, unlike fromBundle; the same presence, type and null
      // checks follow.
      val __deviceDetailNavArg : DeviceDetailNavArg?
      if (savedStateHandle.contains("deviceDetailNavArg")) {
        if (Parcelable::class.java.isAssignableFrom(DeviceDetailNavArg::class.java) ||
            Serializable::class.java.isAssignableFrom(DeviceDetailNavArg::class.java)) {
          __deviceDetailNavArg = savedStateHandle.get<DeviceDetailNavArg?>("deviceDetailNavArg")
        } else {
          throw UnsupportedOperationException(DeviceDetailNavArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__deviceDetailNavArg == null) {
          throw IllegalArgumentException("Argument \"deviceDetailNavArg\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceDetailNavArg\" is missing and does not have an android:defaultValue")
      }
      return DeviceDetailFragmentArgs(__deviceDetailNavArg)
    }
  }
}
