/*
 * Formats a punter's punts count as text through DataMenuDataUtils with the zero-decimal "%.0f"
 * pattern.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsPunting

object PuntingPuntsScore: (NFLStatsPunting) -> String {
    override fun invoke(stats: NFLStatsPunting): String
    {
        return DataMenuDataUtils.getScoreString(stats.punts, "%.0f")
    }
}
