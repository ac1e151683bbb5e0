/*
 * Holds a goal time as minutes and seconds, with -1 as the default for each, and parcels the two
 * ints in a fixed order.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcel
import android.os.Parcelable

data class PeriodDetailGoalTime(val minutes: Int = -1, val seconds: Int = -1) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(minutes)
            writeInt(seconds)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PeriodDetailGoalTime> = object : Parcelable.Creator<PeriodDetailGoalTime> {
            // Arguments are evaluated left to right, so the first int read becomes minutes,
            // matching the write order.
            override fun createFromParcel(source: Parcel) = PeriodDetailGoalTime(source.readInt(), source.readInt())
            override fun newArray(size: Int): Array<PeriodDetailGoalTime?> = arrayOfNulls(size)
        }
    }
}
