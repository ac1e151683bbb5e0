/*
 * Lists the players of the receiving table by mapping each receivingStats entry to its player,
 * keeping entry order, and returning them as an array.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNFL
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsPlayer

internal object ReceivingPlayers : Function1<BoxScoreNFL, Array<StatsPlayer>> {
    override fun invoke(boxScore: BoxScoreNFL): Array<StatsPlayer> =
        boxScore.playerStats.receivingStats.map { it.player }.toTypedArray()
}
