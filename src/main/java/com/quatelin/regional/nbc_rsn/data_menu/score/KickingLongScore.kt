/*
 * Formats a kicking stat line's long value as text through DataMenuDataUtils with the zero-decimal
 * "%.0f" pattern.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsKicking

object KickingLongScore: (NFLStatsKicking) -> String
{
    override fun invoke(stats: NFLStatsKicking): String
    {
        return DataMenuDataUtils.getScoreString(stats.long, "%.0f")
    }
}
