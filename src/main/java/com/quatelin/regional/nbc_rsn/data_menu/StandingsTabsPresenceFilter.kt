/*
 * A predicate that passes league standings whenever tabs is non-null, without checking whether it
 * is empty.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.standings.LeagueStandings

internal object StandingsTabsPresenceFilter : Function1<LeagueStandings, Boolean> {

    override fun invoke(standings: LeagueStandings): Boolean = standings.tabs != null
}
