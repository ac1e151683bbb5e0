/*
 * Turns a receiving stats model's touchdowns into the text for its column.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsReceiving

/**
 * Function for pulling an NFLStatsReceiving model's touchdowns value
 */
internal object ReceivingTouchdownsValue : (NFLStatsReceiving) -> String {
    /**
     * The "%.0f" pattern asks for zero decimal places, so 2.0 touchdowns would format as "2"
     * rather than "2.0".
     */
    override fun invoke(stats: NFLStatsReceiving): String = DataMenuDataUtils.getScoreString(stats.touchdowns, "%.0f")
}
