/*
 * Turns a defense stats record into display text by passing only its sacks value to
 * DataMenuDataUtils.getScoreString, with no format argument.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsDefense

internal object DefenseSacksValue : Function1<NFLStatsDefense, String> {
    override fun invoke(stats: NFLStatsDefense): String =
        DataMenuDataUtils.getScoreString(stats.sacks)
}
