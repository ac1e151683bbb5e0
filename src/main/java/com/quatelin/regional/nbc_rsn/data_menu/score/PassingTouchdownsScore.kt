/*
 * Formats a passer's touchdowns as text through DataMenuDataUtils using the zero-decimal "%.0f"
 * pattern, matching PassingTouchdownsTitle.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsPassing

object PassingTouchdownsScore: (NFLStatsPassing) -> String
{
    override fun invoke(stats: NFLStatsPassing): String
    {
        return DataMenuDataUtils.getScoreString(stats.touchdowns, "%.0f")
    }
}
