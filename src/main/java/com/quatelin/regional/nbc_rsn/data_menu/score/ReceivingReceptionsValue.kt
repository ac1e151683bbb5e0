/*
 * Turns a receiving stats model's receptions count into the text for its column.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsReceiving

/**
 * Function for pulling an NFLStatsReceiving model's receptions value
 */
internal object ReceivingReceptionsValue : (NFLStatsReceiving) -> String {
    /**
     * Passes "%.0f", which under Java formatting prints no decimal places, so a reception count of
     * 5.0 formats as "5".
     */
    override fun invoke(stats: NFLStatsReceiving): String = DataMenuDataUtils.getScoreString(stats.receptions, "%.0f")
}
