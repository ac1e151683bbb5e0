/*
 * A predicate that passes a roto response only when its schedule is non-null and holds at least
 * one entry.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponse
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoSchedule

internal object RotoSchedulePresenceFilter : Function1<RotoResponse<RotoSchedule>, Boolean> {

    override fun invoke(response: RotoResponse<RotoSchedule>): Boolean = response.schedule?.isNotEmpty() == true
}
