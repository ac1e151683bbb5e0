/*
 * Keeps one team's football player rows and moves them through a Parcel by hand. writeToParcel
 * emits the eight section lists one after another, and the creator reads eight lists back in that
 * same order straight into the constructor.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One team's football player lines, section by section.
 */
data class PlayerStatsNFL(
        val passingStats: List<NFLStatsPassing> = emptyList(),
        val rushingStats: List<NFLStatsRushing> = emptyList(),
        val receivingStats: List<NFLStatsReceiving> = emptyList(),
        val kickReturnStats: List<NFLStatsReturn> = emptyList(),
        val puntReturnStats: List<NFLStatsReturn> = emptyList(),
        val puntingStats: List<NFLStatsPunting> = emptyList(),
        val fieldGoalStats: List<NFLStatsKicking> = emptyList(),
        val defenseStats: List<NFLStatsDefense> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    /** The eight lists in declaration order; createFromParcel reads them back in that order. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        listOf(passingStats, rushingStats, receivingStats, kickReturnStats, puntReturnStats,
                puntingStats, fieldGoalStats, defenseStats).forEach { out.writeList(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerStatsNFL> = object : Parcelable.Creator<PlayerStatsNFL> {
            override fun createFromParcel(parcel: Parcel): PlayerStatsNFL {
                // Each call fills a fresh list from the next entry, using this class's loader for
                // the elements. The element type is taken on trust from the constructor parameter
                // it lands in, so write order and parameter order must stay in step.
                fun <T> next(): List<T> = ArrayList<T>().also { parcel.readList(it, PlayerStatsNFL::class.java.classLoader) }
                return PlayerStatsNFL(next(), next(), next(), next(), next(), next(), next(), next())
            }

            override fun newArray(size: Int): Array<PlayerStatsNFL?> = arrayOfNulls(size)
        }
    }
}
