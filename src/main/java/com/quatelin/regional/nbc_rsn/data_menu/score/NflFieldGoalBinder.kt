/*
 * Fills one cell of the field goal table by passing a KickingColumn value, read from one player's
 * fieldGoalStats entry, to the view.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuContract
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNFL

object NflFieldGoalBinder : (/*boxscore*/BoxScoreNFL,
                             /*view*/DataMenuContract.ScoreStatsView,
                             /*column*/Int,
                             /*player*/Int) -> Unit {
    /**
     * column indexes KickingColumn.values() in declaration order, so 1 picks the second entry;
     * either index out of range throws instead of binding.
     */
    override fun invoke(boxScore: BoxScoreNFL, view: DataMenuContract.ScoreStatsView, column: Int, player: Int)
            = view.bind(DataMenuScoreListPresenterNFL.KickingColumn.values()[column].getValue(boxScore.playerStats.fieldGoalStats[player]))
}
