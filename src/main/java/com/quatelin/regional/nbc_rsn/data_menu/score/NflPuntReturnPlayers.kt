/*
 * Lists the players of puntReturnStats in stored order, so array index i is the player index
 * NflPuntReturnBinder reads; no stats give an empty array.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNFL
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsPlayer

object NflPuntReturnPlayers : (/*boxscore*/BoxScoreNFL) -> Array<StatsPlayer> {
    override fun invoke(boxScore: BoxScoreNFL): Array<StatsPlayer>
            = boxScore.playerStats.puntReturnStats.map { it.player }.toTypedArray()
}
