/*
 * Turns a receiving stats model's yards into the text for its column.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsReceiving

/**
 * Function for pulling an NFLStatsReceiving model's yards value
 */
internal object ReceivingYardsValue : (NFLStatsReceiving) -> String {
    /**
     * Yards use "%.0f" like the other counts, so under Java formatting 87.0 prints as "87" with no
     * fraction.
     */
    override fun invoke(stats: NFLStatsReceiving): String = DataMenuDataUtils.getScoreString(stats.yards, "%.0f")
}
