package com.quatelin.regional.nbc_rsn.data_menu.standings

import android.os.Parcelable
import com.quatelin.regional.nbc_rsn.data_bar.Conference
import kotlinx.parcelize.Parcelize

/** A league's standings, one tab per view (e.g. "Division", "Conference"). */
@Parcelize
data class LeagueStandings(val tabs: List<StandingsTab>? = null) : Parcelable

/** One standings tab: its label and its conferences, each with its divisions of teams. */
@Parcelize
data class StandingsTab(val name: String = "", val conferences: List<Conference> = emptyList()) : Parcelable
