/*
 * Formats a passer's interceptions as text through DataMenuDataUtils using the zero-decimal "%.0f"
 * pattern, like the other counting stats.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsPassing

object PassingInterceptionsScore: (NFLStatsPassing) -> String
{
    override fun invoke(stats: NFLStatsPassing): String
    {
        return DataMenuDataUtils.getScoreString(stats.interceptions, "%.0f")
    }
}
