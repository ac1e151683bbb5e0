package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsReturn

/**
 * Function for pulling an NFLStatsReturn model's returns value
 */
internal object ReturnsValue : (NFLStatsReturn) -> String {
    /**
     * Passes "%.0f" so the return count shows with zero decimal places.
     */
    override fun invoke(stats: NFLStatsReturn): String = DataMenuDataUtils.getScoreString(stats.returns, "%.0f")
}
