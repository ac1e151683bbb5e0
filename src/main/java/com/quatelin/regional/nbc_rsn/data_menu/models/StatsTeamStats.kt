package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// A team's season averages in the stats feed, one class per sport; -1 marks a missing figure.

@Parcelize
data class StatsNBATeamStats(val teamId: Int = -1, val pointsPerGame: Float = -1f,
                             val reboundsPerGame: Float = -1f) : Parcelable

@Parcelize
data class StatsNFLTeamStats(val teamId: Int = -1, val pointsPerGame: Float = -1f,
                             val yardsPerGame: Float = -1f) : Parcelable

@Parcelize
data class StatsNHLTeamStats(val teamId: Int = -1, val goalsPerGame: Float = -1f,
                             val shotsPerGame: Float = -1f) : Parcelable
