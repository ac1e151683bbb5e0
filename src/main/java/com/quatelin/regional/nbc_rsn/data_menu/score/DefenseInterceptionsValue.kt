/*
 * Turns a defense stats record into display text by passing its interceptions value, along with
 * the "%.0f" format pattern, to DataMenuDataUtils.getScoreString.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsDefense

internal object DefenseInterceptionsValue : Function1<NFLStatsDefense, String> {
    override fun invoke(stats: NFLStatsDefense): String =
        DataMenuDataUtils.getScoreString(stats.interceptions, "%.0f")
}
