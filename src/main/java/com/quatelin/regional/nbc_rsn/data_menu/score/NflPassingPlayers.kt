/*
 * Lists the players of passingStats in stored order, one array entry per stats entry; no stats
 * give an empty array.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNFL
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsPlayer

object NflPassingPlayers : (/*boxscore*/BoxScoreNFL) -> Array<StatsPlayer> {
    override fun invoke(boxScore: BoxScoreNFL): Array<StatsPlayer>
            = boxScore.playerStats.passingStats.map { it.player }.toTypedArray()
}
