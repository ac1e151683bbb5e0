/*
 * Turns a kicking stats record into display text by passing only its percent value to
 * DataMenuDataUtils.getScoreString, with no format argument.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsKicking

internal object KickingPercentValue : Function1<NFLStatsKicking, String> {
    override fun invoke(stats: NFLStatsKicking): String =
        DataMenuDataUtils.getScoreString(stats.percent)
}
