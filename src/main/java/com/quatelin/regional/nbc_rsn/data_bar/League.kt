/*
 * A parcelable league holding an id, a name, an abbreviation and an optional season.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

/**
 * A league of a stats result, with the season asked for.
 */
data class League(
        val leagueId: Int = -1,
        val name: String = "",
        val abbreviation: String = "",
        val season: Season? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads: id, name, abbreviation, season.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(leagueId)
        out.writeString(name)
        out.writeString(abbreviation)
        out.writeParcelable(season, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<League> = object : Parcelable.Creator<League> {
            // Season is read with its own class loader, and a null season comes back as null.
            override fun createFromParcel(parcel: Parcel) = League(parcel.readInt(), parcel.readString()!!,
                    parcel.readString()!!, parcel.readParcelable(Season::class.java.classLoader))

            override fun newArray(size: Int): Array<League?> = arrayOfNulls(size)
        }
    }
}
