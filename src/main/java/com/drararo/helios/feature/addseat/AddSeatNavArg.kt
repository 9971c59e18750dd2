/*
 * Navigation argument holding one MAC address. It is written to a Parcel as a single string and
 * rebuilt from that string by CREATOR.
 */
package com.drararo.helios.feature.addseat

import android.os.Parcel
import android.os.Parcelable

data class AddSeatNavArg(val macAddress: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(macAddress)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddSeatNavArg> {
            // The !! holds because writeToParcel always writes the non-null macAddress as the only
            // value.
            override fun createFromParcel(parcel: Parcel) = AddSeatNavArg(parcel.readString()!!)

            override fun newArray(size: Int): Array<AddSeatNavArg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
