/*
 * A parcelable game with its start time, status, period, clock and teams. The status strings drive
 * isLive and isPreGame.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

/**
 * One game of a season: its start (UTC, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), its state ("pre", "live"
 * or "final"), period and clock while live, and its two teams.
 */
data class Event(
        val eventId: Int = -1,
        val startDate: String = "",
        val status: String = "",
        val period: String = "",
        val clock: String = "",
        val teams: List<StatsTeam> = emptyList()
) : Parcelable {

    /**
     * Exact, case-sensitive matches. Any other status, such as "final" or "", makes both flags
     * false.
     */
    val isLive: Boolean get() = status == "live"
    val isPreGame: Boolean get() = status == "pre"

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel: id, four strings, then teams.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(eventId)
        out.writeString(startDate)
        out.writeString(status)
        out.writeString(period)
        out.writeString(clock)
        out.writeTypedList(teams)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            // The !! on teams holds because teams is a non-null list when written. A null string
            // read back throws.
            override fun createFromParcel(parcel: Parcel) = Event(parcel.readInt(), parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.createTypedArrayList(StatsTeam.CREATOR)!!)

            override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
        }
    }
}
