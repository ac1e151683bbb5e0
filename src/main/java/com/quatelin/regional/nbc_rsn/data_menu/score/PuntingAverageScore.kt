/*
 * Formats a punter's average as text, calling the getScoreString overload without a pattern,
 * unlike the whole-number stats.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsPunting

object PuntingAverageScore: (NFLStatsPunting) -> String {
    override fun invoke(stats: NFLStatsPunting): String
    {
        return DataMenuDataUtils.getScoreString(stats.average)
    }
}
