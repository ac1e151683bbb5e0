/*
 * A predicate that passes a roto response only when its roster is non-null and holds at least one
 * player.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.models.RotoPlayer
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponse

internal object RotoRosterPresenceFilter : Function1<RotoResponse<RotoPlayer>, Boolean> {

    override fun invoke(response: RotoResponse<RotoPlayer>): Boolean = response.roster?.isNotEmpty() == true
}
