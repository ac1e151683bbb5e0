/*
 * Carries one team's basketball box score, a team id and an array of player stats, across Android
 * Parcels, reading fields back in the order writeToParcel writes them: id, array length, then each
 * player.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcel
import android.os.Parcelable

data class BoxScoreNBA(
    override val teamId: Int = 0,
    val playerStats: Array<PlayerStatsNBA> = Array(1) { PlayerStatsNBA() }): BoxScoreData, Parcelable {

    class Creator : Parcelable.Creator<BoxScoreNBA> {
        override fun createFromParcel(parcel: Parcel) = BoxScoreNBA(
            parcel.readInt(),
            Array(parcel.readInt()) { PlayerStatsNBA.CREATOR.createFromParcel(parcel) }
        )
        override fun newArray(size: Int): Array<BoxScoreNBA?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoxScoreNBA> = Creator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(teamId)
        out.writeInt(playerStats.size)
        playerStats.forEach { it.writeToParcel(out, flags) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BoxScoreNBA

        if (teamId != other.teamId) return false
        // contentEquals compares elements, since a data class alone would compare array
        // references.
        if (!playerStats.contentEquals(other.playerStats)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = teamId
        result = 31 * result + playerStats.contentHashCode()
        return result
    }
}
