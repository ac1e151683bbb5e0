package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsReturn

/**
 * Function for pulling an NFLStatsReturn model's average value
 */
internal object ReturnAverageValue : (NFLStatsReturn) -> String {
    /**
     * No pattern is passed, so the average uses getScoreString's default format.
     */
    override fun invoke(stats: NFLStatsReturn): String = DataMenuDataUtils.getScoreString(stats.average)
}
