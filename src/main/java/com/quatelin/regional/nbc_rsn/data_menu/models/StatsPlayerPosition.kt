/*
 * Writes a position as its id, then its abbreviation, and the creator reads them back in that
 * order.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcel
import android.os.Parcelable

/** A player's position, e.g. "G" for guard. */
data class StatsPlayerPosition(val positionId: Int = -1, val abbreviation: String = "") : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(positionId)
        out.writeString(abbreviation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatsPlayerPosition> = object : Parcelable.Creator<StatsPlayerPosition> {
            // The !! cannot fail on data written by writeToParcel, since abbreviation is never
            // null.
            override fun createFromParcel(parcel: Parcel) = StatsPlayerPosition(parcel.readInt(), parcel.readString()!!)
            override fun newArray(size: Int): Array<StatsPlayerPosition?> = arrayOfNulls(size)
        }
    }
}
