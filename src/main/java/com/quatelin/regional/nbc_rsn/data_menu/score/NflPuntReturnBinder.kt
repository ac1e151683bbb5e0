/*
 * Fills one cell of the punt return table by passing a ReturnColumn value, read from one player's
 * puntReturnStats entry, to the view.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuContract
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNFL

object NflPuntReturnBinder : (/*boxscore*/BoxScoreNFL,
                              /*view*/DataMenuContract.ScoreStatsView,
                              /*column*/Int,
                              /*player*/Int) -> Unit {
    /**
     * Shares ReturnColumn with NflKickReturnBinder, so column indices mean the same in both return
     * tables; an index out of range throws.
     */
    override fun invoke(boxScore: BoxScoreNFL, view: DataMenuContract.ScoreStatsView, column: Int, player: Int)
            = view.bind(DataMenuScoreListPresenterNFL.ReturnColumn.values()[column].getValue(boxScore.playerStats.puntReturnStats[player]))
}
