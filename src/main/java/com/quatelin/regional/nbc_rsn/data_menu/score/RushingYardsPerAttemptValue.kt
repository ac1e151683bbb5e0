package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsRushing

/**
 * Function for pulling an NFLStatsRushing model's yardsPerAttempt (average) value
 */
internal object RushingYardsPerAttemptValue : (NFLStatsRushing) -> String {
    /**
     * Reads yardsPerAttempt, not an average field, and uses getScoreString's default format
     * because no pattern is passed.
     */
    override fun invoke(stats: NFLStatsRushing): String = DataMenuDataUtils.getScoreString(stats.yardsPerAttempt)
}
