/*
 * Holds one division's standings and flattens them into a Parcel field by field, with each
 * StatsTeam's own writeToParcel output written inline. The CREATOR companion reads the same fields
 * back in the same order, so the two methods must change together.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

data class Divisions(
        val divisionId: Int,
        val name: String = "",
        val abbreviation: String = "",
        val teams: Array<StatsTeam>? = null,
        val rank: Int,
        val seed: Int,
        val gamesBehind: String = "",
        val magicNumber: Int,
        val eliminationNumber: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(divisionId)
        parcel.writeString(name)
        parcel.writeString(abbreviation)
        // A leading flag tells whether the team array is present
        if (teams == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(teams.size)
            // Each team is written with no marker of its own, so the reader relies on the count
            // written just above.
            teams.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(rank)
        parcel.writeInt(seed)
        parcel.writeString(gamesBehind)
        parcel.writeInt(magicNumber)
        parcel.writeInt(eliminationNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Divisions> {
        override fun createFromParcel(parcel: Parcel): Divisions {
            // Kotlin evaluates these arguments left to right, which keeps each read in the same
            // order as its write.
            return Divisions(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The count read here sizes the array, then each element is read from the
                        // same parcel in turn; a count of 3 reads three StatsTeam records before
                        // rank.
                        Array(parcel.readInt()) {
                            StatsTeam.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<Divisions?> {
            return arrayOfNulls(size)
        }
    }
}
