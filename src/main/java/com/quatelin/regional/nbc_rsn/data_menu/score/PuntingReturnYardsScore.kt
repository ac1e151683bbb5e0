/*
 * Formats a punter's return yards as text through DataMenuDataUtils, passing the zero-decimal
 * "%.0f" pattern.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsPunting

object PuntingReturnYardsScore: (NFLStatsPunting) -> String {
    override fun invoke(stats: NFLStatsPunting): String
    {
        return DataMenuDataUtils.getScoreString(stats.returnYards, "%.0f")
    }
}
