/*
 * Converts the DFU screen's single required navigation argument, a DfuNavArg, between a typed
 * object and a Bundle or SavedStateHandle. toBundle and toSavedStateHandle store it under the key
 * "dfuNavArg", and fromBundle and fromSavedStateHandle read that same key back, so the string must
 * match in all four methods. Reading throws IllegalArgumentException when the key is absent or
 * holds null, because no default value exists.
 */
package com.drararo.helios.feature.dfu

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class DfuFragmentArgs(
  val dfuNavArg: DfuNavArg
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // DfuNavArg is a @Parcelize Parcelable, so this branch is the one taken; the check looks at
    // the declared class, not at the runtime value.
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

  /**
   * Uses the same key and type choice as toBundle, so fromSavedStateHandle can read the value
   * back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DfuNavArg::class.java)) {
      result.set("dfuNavArg", this.dfuNavArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DfuNavArg::class.java)) {
      result.set("dfuNavArg", this.dfuNavArg as Serializable)
    } else {
      throw UnsupportedOperationException(DfuNavArg::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DfuFragmentArgs {
      // Sets the class loader before reading, so unparceling DfuNavArg resolves its class through
      // this class's loader.
      bundle.setClassLoader(DfuFragmentArgs::class.java.classLoader)
      val __dfuNavArg : DfuNavArg?
      if (bundle.containsKey("dfuNavArg")) {
        if (Parcelable::class.java.isAssignableFrom(DfuNavArg::class.java) ||
            Serializable::class.java.isAssignableFrom(DfuNavArg::class.java)) {
          __dfuNavArg = bundle.get("dfuNavArg") as DfuNavArg?
        } else {
          throw UnsupportedOperationException(DfuNavArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // dfuNavArg non-null.
        if (__dfuNavArg == null) {
          throw IllegalArgumentException("Argument \"dfuNavArg\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dfuNavArg\" is missing and does not have an android:defaultValue")
      }
      return DfuFragmentArgs(__dfuNavArg)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DfuFragmentArgs {
      // Applies the same checks as fromBundle, so both sources fail the same way on a missing or
      // null value.
      val __dfuNavArg : DfuNavArg?
      if (savedStateHandle.contains("dfuNavArg")) {
        if (Parcelable::class.java.isAssignableFrom(DfuNavArg::class.java) ||
            Serializable::class.java.isAssignableFrom(DfuNavArg::class.java)) {
          __dfuNavArg = savedStateHandle.get<DfuNavArg?>("dfuNavArg")
        } else {
          throw UnsupportedOperationException(DfuNavArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__dfuNavArg == null) {
          throw IllegalArgumentException("Argument \"dfuNavArg\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dfuNavArg\" is missing and does not have an android:defaultValue")
      }
      return DfuFragmentArgs(__dfuNavArg)
    }
  }
}
