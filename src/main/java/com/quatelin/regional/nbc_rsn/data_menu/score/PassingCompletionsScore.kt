/*
 * Builds a passer's completions text by handing both completions and attempts to a two-value
 * DataMenuDataUtils.getScoreString overload.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsPassing

object PassingCompletionsScore: (NFLStatsPassing) -> String
{
    override fun invoke(stats: NFLStatsPassing): String
    {
        return DataMenuDataUtils.getScoreString(stats.completions, stats.attempts)
    }
}
