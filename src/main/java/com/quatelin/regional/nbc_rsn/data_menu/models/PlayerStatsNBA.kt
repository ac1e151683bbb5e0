/*
 * Holds one player's NBA box-score line and sorts players by points, highest first, with ties
 * settled by comparing the players. Parcelling writes the nested player, position and rebound
 * objects with their own writeToParcel between the int fields. CREATOR reads everything back in
 * the same sequence, so the order must stay matched in both methods.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcel
import android.os.Parcelable

@Suppress("MemberVisibilityCanPrivate")
data class PlayerStatsNBA(
        val player: StatsPlayer = StatsPlayer(),
        val startingPosition: StatsPlayerPosition = StatsPlayerPosition(),
        val minutesPlayed: Int = -1,
        val rebounds: StatsTotal = StatsTotal(),
        val assists: Int = -1,
        val points: Int = -1) : Parcelable, Comparable<PlayerStatsNBA> {

    /**
     * Example: this has 30 points and other has 20, so 20 - 30 = -10 and this sorts first; the -1
     * default sorts after any nonnegative score.
     */
    override fun compareTo(other: PlayerStatsNBA): Int {
        //points compared for sort in descending order so subtract this from other to get descending order
        val diff = other.points - points
        return if (diff == 0) {
            player.compareTo(other.player)
        } else diff
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            player.writeToParcel(this, flags)
            startingPosition.writeToParcel(this, flags)
            writeInt(minutesPlayed)
            rebounds.writeToParcel(this, flags)
            writeInt(assists)
            writeInt(points)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerStatsNBA> = object : Parcelable.Creator<PlayerStatsNBA> {
            // Each nested creator reads its own part of the parcel, so the ints that follow line
            // up only if it reads back exactly what its writer wrote.
            override fun createFromParcel(source: Parcel) = PlayerStatsNBA(
                    StatsPlayer.CREATOR.createFromParcel(source),
                    StatsPlayerPosition.CREATOR.createFromParcel(source),
                    source.readInt(),
                    StatsTotal.CREATOR.createFromParcel(source),
                    source.readInt(),
                    source.readInt()

            )

            override fun newArray(size: Int): Array<PlayerStatsNBA?> = arrayOfNulls(size)
        }
    }
}
