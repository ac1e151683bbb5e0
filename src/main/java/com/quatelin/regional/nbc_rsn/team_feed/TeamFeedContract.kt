package com.quatelin.regional.nbc_rsn.team_feed

import com.quatelin.regional.nbc_rsn.common.TeamViewFeed

/**
 * Contract between a team's feed page and its presenter.
 */
interface TeamFeedContract {
    interface View {
        /** The feed arrived; refreshing tells whether a pull asked for it. */
        fun onTeamFeedLoaded(teamViewFeed: TeamViewFeed, refreshing: Boolean)

        fun onTeamFeedError(refreshing: Boolean)
    }

    interface Presenter {
        /** Fetches the feed from url off the main thread and hands it to the view. */
        fun loadTeamFeed(url: String, refreshing: Boolean)

        fun unsubscribe()
    }

    interface TeamFeedScrolling {
        fun onTeamFeedScroll(dx: Int, dy: Int)
    }
}
