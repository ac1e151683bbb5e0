/*
 * Turns a kicking stat line into its extra-points-made text, passing DataMenuDataUtils the
 * zero-decimal "%.0f" pattern.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsKicking

object KickingExtraPointsMadeScore: (NFLStatsKicking) -> String {
    override fun invoke(stats: NFLStatsKicking): String {
        return DataMenuDataUtils.getScoreString(stats.extraPointsMade, "%.0f")
    }
}
