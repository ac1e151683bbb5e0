/*
 * Turns a rushing stats model's attempts into the text for its column.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsRushing

/**
 * Function for pulling an NFLStatsRushing model's attempts value
 */
internal object RushingAttemptsValue : (NFLStatsRushing) -> String {
    /**
     * Attempts are counts, so "%.0f" is passed; under Java formatting 14.0 prints as "14".
     */
    override fun invoke(stats: NFLStatsRushing): String = DataMenuDataUtils.getScoreString(stats.attempts, "%.0f")
}
