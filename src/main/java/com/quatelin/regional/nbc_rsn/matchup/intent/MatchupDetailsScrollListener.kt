/*
 * Forwards each RecyclerView scroll delta to an optional MatchupDetailsScrolling listener after
 * the base class handling; with a null listener, scrolling is ignored.
 */
package com.quatelin.regional.nbc_rsn.matchup.intent

import androidx.recyclerview.widget.RecyclerView

import com.quatelin.regional.nbc_rsn.matchup.MatchupDetailContract

class MatchupDetailsScrollListener(val listener: MatchupDetailContract.MatchupDetailsScrolling?): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
      listener?.onMatchupDetailsScroll(dx,dy)
    }
}
