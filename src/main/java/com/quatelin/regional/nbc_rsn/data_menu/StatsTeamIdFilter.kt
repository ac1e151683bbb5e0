/*
 * A predicate that keeps teams whose teamId is zero or above and drops negative ids.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_bar.StatsTeam

internal object StatsTeamIdFilter : Function1<StatsTeam, Boolean> {

    override fun invoke(team: StatsTeam): Boolean = team.teamId >= 0
}
