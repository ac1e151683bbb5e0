/*
 * Fills one cell of the defense stats table by passing a DefenseColumn value, read from one
 * player's defenseStats entry, to the view.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuContract
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNFL

object NflDefenseBinder : (/*boxscore*/BoxScoreNFL,
                           /*view*/DataMenuContract.ScoreStatsView,
                           /*column*/Int,
                           /*player*/Int) -> Unit {
    /**
     * column indexes DefenseColumn.values() in declaration order, so 0 picks the first entry;
     * either index out of range throws instead of binding.
     */
    override fun invoke(boxScore: BoxScoreNFL, view: DataMenuContract.ScoreStatsView, column: Int, player: Int)
            = view.bind(DataMenuScoreListPresenterNFL.DefenseColumn.values()[column].getValue(boxScore.playerStats.defenseStats[player]))
}
