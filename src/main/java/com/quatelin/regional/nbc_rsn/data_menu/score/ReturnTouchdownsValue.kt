/*
 * Turns a return stats model's touchdowns into the text for its column.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsReturn

/**
 * Function for pulling an NFLStatsReturn model's touchdowns value
 */
internal object ReturnTouchdownsValue : (NFLStatsReturn) -> String {
    /**
     * With "%.0f", Java formatting drops the fraction, so a touchdown value of 1.0 reads as "1".
     */
    override fun invoke(stats: NFLStatsReturn): String = DataMenuDataUtils.getScoreString(stats.touchdowns, "%.0f")
}
