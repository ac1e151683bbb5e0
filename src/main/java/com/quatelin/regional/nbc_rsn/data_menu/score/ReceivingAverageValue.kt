/*
 * Turns a receiving stats model's average into the text for its column.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsReceiving

/**
 * Function for pulling an NFLStatsReceiving model's average value
 */
internal object ReceivingAverageValue : (NFLStatsReceiving) -> String {
    /**
     * No pattern is passed, so the output depends on the default format in getScoreString, unlike
     * the count columns that pass "%.0f".
     */
    override fun invoke(stats: NFLStatsReceiving): String = DataMenuDataUtils.getScoreString(stats.average)
}
