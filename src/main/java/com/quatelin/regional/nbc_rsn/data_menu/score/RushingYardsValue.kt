package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsRushing

/**
 * Function for pulling an NFLStatsRushing model's yards value
 */
internal object RushingYardsValue : (NFLStatsRushing) -> String {
    /**
     * Passes "%.0f" so rushing yards show with zero decimal places.
     */
    override fun invoke(stats: NFLStatsRushing): String = DataMenuDataUtils.getScoreString(stats.yards, "%.0f")
}
