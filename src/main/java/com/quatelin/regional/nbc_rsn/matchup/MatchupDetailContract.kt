/*
 * Declares the interfaces of a matchup-detail screen. The View shows a team's feed items and
 * exposes its fragment, positions, layouts and exit hooks. The Presenter holds team, component and
 * selection state and drives loading, colors, sharing and unsubscribing. The DataManager returns
 * feeds as RxJava types, and a separate one-method interface reports scrolling.
 */
package com.quatelin.regional.nbc_rsn.matchup

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.welbenia.pull_to_refresh.ExitLayout
import com.google.gson.Gson
import com.quatelin.regional.nbc_rsn.analytics.TrackingHelper.PageInfo
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.matchup.intent.MatchupDetailsPageChangeListener
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailItem
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailsFeed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

interface MatchupDetailContract {
    interface View {
        fun setPresenter(presenter: Presenter)
        fun showTeamviewListItems(team: Team, teamFeedComponentList: ArrayList<FeedComponent>,
                                  items: ArrayList<MatchupDetailItem>)

        val fragment: Fragment

        val matchupDetailsPageChangeListener: MatchupDetailsPageChangeListener?

        val upNextFeedComponentPosition: Int

        fun doExit(animated: Boolean)
        /**
         * The return is nullable, so callers must handle a View that has no exit layout.
         */
        fun getExitLayout(): ExitLayout?

        fun getFeedComponent(position: Int): FeedComponent?

        val selectedFeedComponentPosition: Int

        fun getbackgroundFadeTo(): LinearLayout?
    }

    interface Presenter {
        fun setTeam(team: Team?)
        fun getTeam(): Team?

        fun getPageInfo(): PageInfo?

        fun setSelectedFeedComponentPosition(selectedFeedComponentPosition: Int)

        fun setComponentId(componentId: String?)
        /**
         * Takes the left color so that the right color can be chosen against it.
         */
        fun getAppropriateComparisonRightColor(leftColor: Int): Int

        fun setTeamFeedComponentList(feedComponents: ArrayList<FeedComponent>?)

        fun setAppropriateStatusBarColor(activity: Activity?, steppedFragment: Boolean)

        fun getAppropriateComparisonLeftColor(): Int
        fun isContainingCurrentPlayingMediaSource(currentPlayingStreamUrl: String?): Boolean
        fun getTeamviewItemData()
        fun unsubscribe()
        fun share(title: String?)
    }

    interface DataManager {
        /**
         * Returns a Function shaped for flatMap that takes a fetched feed and gives back an
         * ObservableSource of a feed, keyed by team and component ids.
         */
        fun setDeeplinkToMediaSource(teamId: String, componentId: String): Function<MatchupDetailsFeed, ObservableSource<MatchupDetailsFeed>>
        /**
         * Gson is passed in, so the caller controls the deserialization settings.
         */
        fun getMatchupDetailsFromServer(url: String, gson: Gson): Observable<MatchupDetailsFeed>
    }

    interface MatchupDetailsScrolling {
        fun onMatchupDetailsScroll(dx: Int, dy: Int)
    }
}
