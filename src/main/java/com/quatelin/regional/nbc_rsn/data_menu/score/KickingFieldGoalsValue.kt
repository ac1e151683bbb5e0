/*
 * Builds field goal display text from a kicking stats record by passing made and then attempts to
 * DataMenuDataUtils.getScoreString; keep made before attempts.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsKicking

internal object KickingFieldGoalsValue : Function1<NFLStatsKicking, String> {
    override fun invoke(stats: NFLStatsKicking): String =
        DataMenuDataUtils.getScoreString(stats.made, stats.attempts)
}
