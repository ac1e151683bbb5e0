/*
 * Pairs a podcast screen's presenter with its view. The presenter loads the series info and
 * successive pages of episodes, and the view receives the results: it adds episode batches, shows
 * the series details and logo, toggles a loading-more spinner and reports errors or exits.
 */
package com.quatelin.regional.nbc_rsn.podcast

import android.app.Activity
import com.welbenia.pull_to_refresh.IndefiniteExitLayout
import com.quatelin.regional.nbc_rsn.analytics.TrackingHelper.PageInfo
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.podcast.models.PodcastEpisode
import com.quatelin.regional.nbc_rsn.podcast.models.Series

interface PodcastContract {
    interface Presenter {
        /**
         * Each call asks for the following page; its results reach the view through
         * addPodcastEpisodes.
         */
        fun loadNextPageOfPodcasts()

        val pageInfo: PageInfo

        val isLoadingListener: IndefiniteExitLayout.IsLoadingListener

        /**
         * Sets the status bar color.
         *
         * @param activity the current activity
         */
        fun setAppropriateStatusBarColor(
            activity: Activity?,
            isCurrentSteppedFragment: Boolean
        )

        /**
         * Set before loading so the presenter knows which kind of podcast it is serving.
         */
        fun setIsHaberPodcast(isHaberPodcast: Boolean)

        fun loadPodcastSeriesInfo()

        fun setTeam(team: Team?)

        fun onDestroy()
    }

    interface View {
        fun doExit(animated: Boolean)

        fun onError()

        /**
         * Paired with hideLoadingMoreSpinner around a next-page load.
         */
        fun showLoadingMoreSpinner()

        fun hideLoadingMoreSpinner()

        /**
         * Receives one batch at a time, matching page-by-page loading.
         */
        fun addPodcastEpisodes(episodes: List<PodcastEpisode>)

        fun setPodcastLogo(logoUrl: String)

        fun setPodcastSeriesInfo(series: Series)
    }
}
