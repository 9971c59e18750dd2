/*
 * Carries the single required AddSeatNavArg to AddSeatFragment. Writes go through toBundle or
 * toSavedStateHandle and reads through fromBundle or fromSavedStateHandle, all under the key
 * "addSeatNavArg", so both sides must use that name. Each path checks at run time whether
 * AddSeatNavArg is Parcelable or Serializable, trying Parcelable first, and throws
 * UnsupportedOperationException if it is neither. Reads tell a missing key from a stored null,
 * throwing IllegalArgumentException with a different message for each.
 */
package com.drararo.helios.feature.addseat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddSeatFragmentArgs(
    val addSeatNavArg: AddSeatNavArg
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, so every call takes the same branch; a class
        // that implements both interfaces is stored as Parcelable.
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

    /**
     * Mirrors toBundle, writing into a new SavedStateHandle instead.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddSeatNavArg::class.java)) {
            result.set("addSeatNavArg", this.addSeatNavArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddSeatNavArg::class.java)) {
            result.set("addSeatNavArg", this.addSeatNavArg as Serializable)
        } else {
            throw UnsupportedOperationException(AddSeatNavArg::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddSeatFragmentArgs {
            // Setting the class loader lets the bundle unmarshal this app's own class when the
            // value is read.
            bundle.classLoader = AddSeatFragmentArgs::class.java.classLoader
            val __addSeatNavArg : AddSeatNavArg?
            if (bundle.containsKey("addSeatNavArg")) {
                if (Parcelable::class.java.isAssignableFrom(AddSeatNavArg::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddSeatNavArg::class.java)) {
                    // get returns null when the key holds null, which is rejected below even
                    // though the key was present.
                    __addSeatNavArg = bundle.get("addSeatNavArg") as AddSeatNavArg?
                    if (__addSeatNavArg == null) {
                        throw IllegalArgumentException("Argument \"addSeatNavArg\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AddSeatNavArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default exists, so a bundle without the key cannot build the arguments.
                throw IllegalArgumentException("Required argument \"addSeatNavArg\" is missing and does not have an android:defaultValue")
            }
            return AddSeatFragmentArgs(__addSeatNavArg)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddSeatFragmentArgs {
            val __addSeatNavArg : AddSeatNavArg?
            if (savedStateHandle.contains("addSeatNavArg")) {
                if (Parcelable::class.java.isAssignableFrom(AddSeatNavArg::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddSeatNavArg::class.java)) {
                    // A value stored explicitly as null passes contains() but fails the null check
                    // below.
                    __addSeatNavArg = savedStateHandle.get<AddSeatNavArg?>("addSeatNavArg")
                    if (__addSeatNavArg == null) {
                        throw IllegalArgumentException("Argument \"addSeatNavArg\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(AddSeatNavArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"addSeatNavArg\" is missing and does not have an android:defaultValue")
            }
            return AddSeatFragmentArgs(__addSeatNavArg)
        }
    }
}
