/*
 * Lists the players of puntingStats in stored order, one array entry per stats entry; no stats
 * give an empty array.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNFL
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsPlayer

object NflPuntingPlayers : (/*boxscore*/BoxScoreNFL) -> Array<StatsPlayer> {
    override fun invoke(boxScore: BoxScoreNFL): Array<StatsPlayer>
            = boxScore.playerStats.puntingStats.map { it.player }.toTypedArray()
}
