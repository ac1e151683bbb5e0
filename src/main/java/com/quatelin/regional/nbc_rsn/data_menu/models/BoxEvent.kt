package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcelable
import com.quatelin.regional.nbc_rsn.data_bar.StatsTeam

/**
 * One game's box score: the event id (below zero when there is no game), the two teams and one
 * box score per team.
 */
data class BoxEvent<out T : Parcelable>(
        val eventId: Int = -1,
        val teams: List<StatsTeam> = emptyList(),
        val boxScores: List<T> = emptyList()
)
