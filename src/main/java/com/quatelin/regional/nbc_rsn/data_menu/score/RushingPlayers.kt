/*
 * Lists the players of the rushing table by mapping each rushingStats entry to its player, keeping
 * entry order, and returning them as an array.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNFL
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsPlayer

internal object RushingPlayers : Function1<BoxScoreNFL, Array<StatsPlayer>> {
    override fun invoke(boxScore: BoxScoreNFL): Array<StatsPlayer> =
        boxScore.playerStats.rushingStats.map { it.player }.toTypedArray()
}
