/*
 * Carries one flag across a Parcel: writeToParcel stores it as an int, and the CREATOR companion
 * reads it back.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

data class DataConfirmed(val score: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (score) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataConfirmed> {
            override fun createFromParcel(parcel: Parcel): DataConfirmed {
                // Any nonzero int reads as true, so the 1 written above comes back as true.
                return DataConfirmed(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<DataConfirmed?> {
                return arrayOfNulls(size)

            }
    }
}
