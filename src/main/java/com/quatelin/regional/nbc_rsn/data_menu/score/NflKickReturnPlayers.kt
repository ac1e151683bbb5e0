/*
 * Lists the players of kickReturnStats in stored order, so array index i is the player index
 * NflKickReturnBinder reads; no stats give an empty array.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNFL
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsPlayer

object NflKickReturnPlayers : (/*boxscore*/BoxScoreNFL) -> Array<StatsPlayer> {
    override fun invoke(boxScore: BoxScoreNFL): Array<StatsPlayer>
            = boxScore.playerStats.kickReturnStats.map { it.player }.toTypedArray()
}
