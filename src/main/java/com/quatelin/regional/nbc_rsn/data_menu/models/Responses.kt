package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcelable
import com.quatelin.regional.nbc_rsn.data_bar.StatsTeam

/** The stats feed's team statistics answer: the team's split and the team as it stands. */
data class StatsResponse<out T : Parcelable>(val split: StatsEventSplit<T>? = null, val team: StatsTeam? = null)

/** The roto feed's scores answer: the team's current or latest game. */
data class RotoResponseScores<out T : Parcelable>(val event: BoxEvent<T>? = null)

/** The roto feed's roster or schedule answer; the one asked for is set. */
data class RotoResponse<out T>(val roster: Array<RotoPlayer>? = null, val schedule: Array<RotoSchedule>? = null)

/** A player of a roster. */
data class RotoPlayer(val firstName: String = "", val lastName: String = "", val position: String = "",
                      val jersey: String = "")

/**
 * A game of a schedule: its start (UTC, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), whether it is still to
 * be played, the two teams and the points once played (-1 before).
 */
data class RotoSchedule(val gameDateTime: String = "", val isPreGame: Boolean = false,
                        val awayTeam: String = "", val homeTeam: String = "",
                        val awayPoints: Int = -1, val homePoints: Int = -1)
