/*
 * A predicate that passes only non-null match odds.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.models.MatchOdds

internal object OddsPresenceFilter : Function1<MatchOdds?, Boolean> {

    override fun invoke(odds: MatchOdds?): Boolean = odds != null
}
