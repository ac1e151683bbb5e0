/*
 * Builds tackles display text from a defense stats record by passing tackles and then assists, in
 * that order, to DataMenuDataUtils.getScoreString.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsDefense

internal object DefenseTacklesValue : Function1<NFLStatsDefense, String> {
    override fun invoke(stats: NFLStatsDefense): String =
        DataMenuDataUtils.getScoreString(stats.tackles, stats.assists)
}
