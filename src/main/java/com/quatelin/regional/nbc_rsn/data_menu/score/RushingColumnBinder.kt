/*
 * Fills one rushing table cell on a ScoreStatsView from an NFL box score, chosen by column and row
 * position.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuContract
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNFL

internal object RushingColumnBinder : Function4<BoxScoreNFL, DataMenuContract.ScoreStatsView, Int, Int, Unit> {
    override fun invoke(boxScore: BoxScoreNFL, view: DataMenuContract.ScoreStatsView, column: Int, position: Int) {
        // column indexes RushingColumn.values() in declaration order, and an out-of-range column
        // throws; position selects the player row in rushingStats.
        view.bind(DataMenuScoreListPresenterNFL.RushingColumn.values()[column].getValue(boxScore.playerStats.rushingStats[position]))
    }
}
