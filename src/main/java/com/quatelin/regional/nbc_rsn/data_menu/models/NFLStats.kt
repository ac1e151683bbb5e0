/*
 * Holds the per-player rows of each football box score section as Parcelable values that parcelize
 * writes and reads, so they can travel inside PlayerStatsNFL. Every field has a default, so each
 * class can be built empty, and every figure is a Float, counts included.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// One player's line per section of a football box score. A value of -1 marks a missing stat.

@Parcelize
data class NFLStatsPassing(val player: StatsPlayer = StatsPlayer(), val completions: Float = -1f,
                           val attempts: Float = -1f, val yards: Float = -1f, val touchdowns: Float = -1f,
                           val interceptions: Float = -1f) : Parcelable

/**
 * Yards per attempt is kept as received and is not worked out here from yards and attempts.
 */
@Parcelize
data class NFLStatsRushing(val player: StatsPlayer = StatsPlayer(), val attempts: Float = -1f,
                           val yards: Float = -1f, val yardsPerAttempt: Float = -1f) : Parcelable

@Parcelize
data class NFLStatsReceiving(val player: StatsPlayer = StatsPlayer(), val receptions: Float = -1f,
                             val yards: Float = -1f, val average: Float = -1f, val touchdowns: Float = -1f) : Parcelable

/**
 * Serves both kick returns and punt returns; PlayerStatsNFL keeps a separate list of this type for
 * each.
 */
@Parcelize
data class NFLStatsReturn(val player: StatsPlayer = StatsPlayer(), val returns: Float = -1f,
                          val yards: Float = -1f, val average: Float = -1f, val touchdowns: Float = -1f) : Parcelable

@Parcelize
data class NFLStatsPunting(val player: StatsPlayer = StatsPlayer(), val punts: Float = -1f,
                           val average: Float = -1f, val in20: Float = -1f, val returnYards: Float = -1f) : Parcelable

@Parcelize
data class NFLStatsDefense(val player: StatsPlayer = StatsPlayer(), val tackles: Float = -1f,
                           val assists: Float = -1f, val sacks: Float = -1f, val interceptions: Float = -1f) : Parcelable
