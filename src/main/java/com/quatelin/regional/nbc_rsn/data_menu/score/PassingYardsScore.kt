/*
 * Formats a passer's yards as text through DataMenuDataUtils with the zero-decimal "%.0f" pattern.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsPassing

object PassingYardsScore: (NFLStatsPassing) -> String
{
    override fun invoke(stats: NFLStatsPassing): String
    {
        return DataMenuDataUtils.getScoreString(stats.yards, "%.0f")
    }
}
