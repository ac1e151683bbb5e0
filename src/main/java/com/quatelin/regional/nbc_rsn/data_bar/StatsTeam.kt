/*
 * A parcelable stats team. It carries the home and away flags and score used in events, and the
 * record and games-behind used in standings. The defaults, teamId -1 and score -1, are what a team
 * built without those values holds.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

/**
 * A team as the stats feed gives it, in an event (home or away side, score) or in standings
 * (record, games behind). A teamId below zero marks a missing team.
 */
data class StatsTeam(
        val teamId: Int = -1,
        val location: String = "",
        val nickname: String = "",
        val abbreviation: String? = null,
        val isHome: Boolean = false,
        val isAway: Boolean = false,
        val score: Int = -1,
        val record: Record? = null,
        val gamesBehind: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(teamId)
        out.writeString(location)
        out.writeString(nickname)
        out.writeString(abbreviation)
        // The booleans go in as 1 or 0, and createFromParcel reads any non-zero value back as
        // true.
        out.writeInt(if (isHome) 1 else 0)
        out.writeInt(if (isAway) 1 else 0)
        out.writeInt(score)
        // record may be null and round-trips as null.
        out.writeParcelable(record, flags)
        out.writeString(gamesBehind)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatsTeam> = object : Parcelable.Creator<StatsTeam> {
            // Reads must follow the write order exactly. abbreviation is the only string read
            // without !!, because it may be null.
            override fun createFromParcel(parcel: Parcel) = StatsTeam(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readParcelable(Record::class.java.classLoader),
                    parcel.readString()!!)

            override fun newArray(size: Int): Array<StatsTeam?> = arrayOfNulls(size)
        }
    }
}
