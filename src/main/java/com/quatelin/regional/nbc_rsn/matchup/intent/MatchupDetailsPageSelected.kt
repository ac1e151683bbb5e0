/*
 * Receives the page-selection callback; pageSelected has an empty body, so the call has no effect.
 */
package com.quatelin.regional.nbc_rsn.matchup.intent

import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailsFeed

class MatchupDetailsPageSelected{
    fun pageSelected(matchupDetailsFeed: MatchupDetailsFeed?, team: Team?) {
        //do nothing
    }
}
