package com.quatelin.regional.nbc_rsn.team_feed.intent

import androidx.recyclerview.widget.RecyclerView

import com.quatelin.regional.nbc_rsn.team_feed.TeamFeedContract

class TeamFeedScrollListener(val listener: TeamFeedContract.TeamFeedScrolling?) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Raw scroll deltas are forwarded. With a null listener, scroll events are dropped.
        listener?.onTeamFeedScroll(dx, dy)
    }
}
