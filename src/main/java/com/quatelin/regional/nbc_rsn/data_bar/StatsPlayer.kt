/*
 * A parcelable stats player that orders by last name and then by first name.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

/**
 * A player as the stats feed names him. Players sort by last name, then first name.
 */
data class StatsPlayer(
        val playerId: Int = -1,
        val firstName: String = "",
        val lastName: String = ""
) : Parcelable, Comparable<StatsPlayer> {

    /**
     * Names compare with case-sensitive String order. ("B", "A") sorts before ("A", "B") because
     * last names are compared first; first names only break ties.
     */
    override fun compareTo(other: StatsPlayer): Int =
            compareValuesBy(this, other, { it.lastName }, { it.firstName })

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel: id, first name, last name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(playerId)
        out.writeString(firstName)
        out.writeString(lastName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatsPlayer> = object : Parcelable.Creator<StatsPlayer> {
            override fun createFromParcel(parcel: Parcel) =
                    StatsPlayer(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<StatsPlayer?> = arrayOfNulls(size)
        }
    }
}
