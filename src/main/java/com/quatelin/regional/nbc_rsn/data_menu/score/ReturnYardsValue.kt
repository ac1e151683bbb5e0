package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsReturn

/**
 * Function for pulling an NFLStatsReturn model's yards value
 */
internal object ReturnYardsValue : (NFLStatsReturn) -> String {
    /**
     * Passes "%.0f" so return yards show with zero decimal places.
     */
    override fun invoke(stats: NFLStatsReturn): String = DataMenuDataUtils.getScoreString(stats.yards, "%.0f")
}
