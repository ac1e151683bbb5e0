/*
 * Carries one team's football box score, a team id and a single player-stats object, across
 * Android Parcels; createFromParcel must read the id and then the stats in the order writeToParcel
 * writes them.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcel
import android.os.Parcelable

data class BoxScoreNFL(
    override val teamId: Int = -1,
    val playerStats: PlayerStatsNFL = PlayerStatsNFL()
) : BoxScoreData, Parcelable {

    class Creator : Parcelable.Creator<BoxScoreNFL> {
        override fun createFromParcel(parcel: Parcel) = BoxScoreNFL(
            parcel.readInt(),
            PlayerStatsNFL.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<BoxScoreNFL?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoxScoreNFL> = Creator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(teamId)
        // The stats object writes its own fields right after the id, so the Creator's read of
        // PlayerStatsNFL starts at the right position.
        playerStats.writeToParcel(out, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxScoreNFL) return false

        if (teamId != other.teamId) return false
        if (playerStats != other.playerStats) return false

        return true
    }

    override fun hashCode(): Int {
        var result = teamId
        result = 31 * result + playerStats.hashCode()
        return result
    }

}
