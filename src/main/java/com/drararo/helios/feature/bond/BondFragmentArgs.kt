/*
 * Holds the one required bondNavArg navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "bondNavArg". The writers and readers must use the same key,
 * because each reader looks only for that key. Each path checks whether BondNavArg is Parcelable
 * or Serializable. BondNavArg is Parcelable, so the Parcelable branch is the one taken and the
 * throwing branches are not reached. The readers reject a missing key or a stored null with
 * IllegalArgumentException.
 */
package com.drararo.helios.feature.bond

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BondFragmentArgs(
  val bondNavArg: BondNavArg
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not on the value, so it gives the same answer on every call.
    if (Parcelable::class.java.isAssignableFrom(BondNavArg::class.java)) {
      result.putParcelable("bondNavArg",
          this.bondNavArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BondNavArg::class.java)) {
      result.putSerializable("bondNavArg", this.bondNavArg as Serializable)
    } else {
      throw UnsupportedOperationException(BondNavArg::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BondNavArg::class.java)) {
      result.set("bondNavArg", this.bondNavArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BondNavArg::class.java)) {
      result.set("bondNavArg", this.bondNavArg as Serializable)
    } else {
      throw UnsupportedOperationException(BondNavArg::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BondFragmentArgs {
      // The class loader is set first so the Bundle can rebuild the stored BondNavArg parcel with
      // a loader that knows this package's classes.
      bundle.classLoader = BondFragmentArgs::class.java.classLoader
      val __bondNavArg : BondNavArg?
      if (bundle.containsKey("bondNavArg")) {
        if (Parcelable::class.java.isAssignableFrom(BondNavArg::class.java) ||
            Serializable::class.java.isAssignableFrom(BondNavArg::class.java)) {
          // A cast to the nullable type succeeds on null, so the null check below is what enforces
          // a non-null argument.
          __bondNavArg = bundle.get("bondNavArg") as BondNavArg?
        } else {
          throw UnsupportedOperationException(BondNavArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bondNavArg == null) {
          throw IllegalArgumentException("Argument \"bondNavArg\" is marked as non-null but was passed a null value.")
        }
      } else {
        // This is reached when the key is absent, since there is no default value to fall back on.
        throw IllegalArgumentException("Required argument \"bondNavArg\" is missing and does not have an android:defaultValue")
      }
      return BondFragmentArgs(__bondNavArg)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BondFragmentArgs {
      // This reads the same key that toSavedStateHandle writes, so a handle made by that method
      // can be read back into equal arguments.
      val __bondNavArg : BondNavArg?
      if (savedStateHandle.contains("bondNavArg")) {
        if (Parcelable::class.java.isAssignableFrom(BondNavArg::class.java) ||
            Serializable::class.java.isAssignableFrom(BondNavArg::class.java)) {
          __bondNavArg = savedStateHandle.get<BondNavArg?>("bondNavArg")
        } else {
          throw UnsupportedOperationException(BondNavArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bondNavArg == null) {
          throw IllegalArgumentException("Argument \"bondNavArg\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bondNavArg\" is missing and does not have an android:defaultValue")
      }
      return BondFragmentArgs(__bondNavArg)
    }
  }
}
