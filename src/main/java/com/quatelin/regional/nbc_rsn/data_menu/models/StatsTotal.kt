/*
 * Parcels a single stat total as one int, so -1 for a missing total round-trips like any other
 * value.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcel
import android.os.Parcelable

/** A total of a stat (e.g. rebounds); -1 when missing. */
data class StatsTotal(val total: Int = -1) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(total)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatsTotal> = object : Parcelable.Creator<StatsTotal> {
            // Reads back the lone int that writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel) = StatsTotal(parcel.readInt())
            override fun newArray(size: Int): Array<StatsTotal?> = arrayOfNulls(size)
        }
    }
}
