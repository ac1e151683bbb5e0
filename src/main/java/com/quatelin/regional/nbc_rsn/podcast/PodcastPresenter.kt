/*
 * Loads podcast episodes and series details through PodcastDataManager on the io scheduler and
 * hands each result to the fragment on the main thread. Every subscription goes into one
 * CompositeDisposable. onDestroy disposes it and sets it to null, and checkDisposable builds a new
 * one on the next load. setTeam and setIsHaberPodcast only store values, which the status bar
 * colour and pageInfo read later, so call them before those run.
 */
package com.quatelin.regional.nbc_rsn.podcast

import android.app.Activity
import android.graphics.Color

import com.welbenia.pull_to_refresh.IndefiniteExitLayout
import com.quatelin.regional.nbc_rsn.analytics.TrackingHelper.PageInfo
import com.quatelin.regional.nbc_rsn.common.PodcastConfig
import com.quatelin.regional.nbc_rsn.common.PodcastCreds
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.utils.ActivityUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class PodcastPresenter(
    val view: PodcastFragment,
    creds: PodcastCreds,
    config: PodcastConfig
) : PodcastContract.Presenter {

    private val podcastDataManager: PodcastDataManager = PodcastDataManager(
        creds, config.rssBaseUrl
    )
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    private var team: Team? = null
    private var isHaberPodcast: Boolean = false

    /**
     * Creates a fresh container when onDestroy has cleared the field, so a load after destroy
     * still registers its subscription.
     */
    private fun checkDisposable(): CompositeDisposable? {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        return compositeDisposable
    }

    override fun setTeam(team: Team?) {
        this.team = team
    }

    override fun setIsHaberPodcast(isHaberPodcast: Boolean) {
        this.isHaberPodcast = isHaberPodcast
    }

    /**
     * The guard skips the request while one is in flight or when no pages remain, which avoids
     * duplicate pages. On error the spinner is hidden here and the error is only logged.
     */
    override fun loadNextPageOfPodcasts() {
        if (podcastDataManager.isNotFetchingAndHasMorePages()) {
            view.showLoadingMoreSpinner()

            checkDisposable()?.add(
                podcastDataManager.getNextPageOfPodcastEpisodes()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { view.addPodcastEpisodes(it) },
                        {
                            view.hideLoadingMoreSpinner()
                            Timber.e(it)
                        })
            )
        }
    }

    /**
     * Series info reaches the view in doOnNext before the image request starts. The cover image id
     * from that result then drives a second io request, whose imageUrl becomes the logo. If the
     * series request fails, no image request is made, and either failure is only logged.
     */
    override fun loadPodcastSeriesInfo() {
        checkDisposable()?.add(
            podcastDataManager.getSeries()
            .subscribeOn(Schedulers.io())      // Schedule the request to run on a background thread
            .observeOn(AndroidSchedulers.mainThread())      // Observe the result on the main (UI) thread
            .doOnNext {
                view.setPodcastSeriesInfo(it)
            }.flatMap {
                podcastDataManager.getImage(it.getCoverImageId()).subscribeOn(Schedulers.io())
            }.observeOn(AndroidSchedulers.mainThread())      // Observe the result on the main (UI) thread
            .subscribe(
                { view.setPodcastLogo(it.imageUrl) },
                { Timber.e(it) }
        ))
    }

    override fun onDestroy() {
        // Disposes only a live container; clearing the field afterwards lets checkDisposable build
        // a new one.
        if (compositeDisposable?.isDisposed == false) {
            compositeDisposable?.dispose()
            compositeDisposable = null
        }
    }

    /**
     * Each read builds a new listener that asks the data manager at call time whether more pages
     * exist.
     */
    override val isLoadingListener: IndefiniteExitLayout.IsLoadingListener get() {
        return IndefiniteExitLayout.IsLoadingListener {
            podcastDataManager.hasMorePages()
        }
    }

    /**
     * Does nothing unless this presenter's team matches the selected team. The team's primary
     * colour is used only when this is not the current stepped fragment and a colour exists; every
     * other case falls through the elvis to black.
     */
    override fun setAppropriateStatusBarColor(activity: Activity?, isCurrentSteppedFragment: Boolean) {
        activity?.let { activity ->
            if (isTeamDisplayNameTheSameAsSelected()) {
                team?.primaryColor?.takeIf { !isCurrentSteppedFragment }?.let { primaryColor ->
                    ActivityUtils.setStatusBarColor(activity, Color.parseColor(primaryColor))
                } ?: ActivityUtils.setStatusBarColor(activity, Color.BLACK)
            }
        }
    }

    /**
     * Returns false when TeamManager has no instance or no selected team; display names are
     * compared ignoring case.
     */
    private fun isTeamDisplayNameTheSameAsSelected(): Boolean {
        val selectedTeam = TeamManager.getInstance()
            ?.selectedTeam
            ?: return false
        return selectedTeam.displayName.equals(team?.displayName, true)
    }

    /**
     * A missing team turns each team field into an empty string. The sub-content label is filled
     * only for the Haber podcast, and slug and newsId, both empty, fill two argument positions
     * each.
     */
    override val pageInfo: PageInfo get() {

        val teamName = team?.regionName ?: ""
        val teamDisplayName = team?.displayName ?: ""
        val teamSport = team?.sportFromLeague ?: ""
        val contentLabel = "Podcasts"
        val subContentLabel = if (isHaberPodcast) "The Habershow" else ""
        val feedId = team?.league ?: ""
        val showId = ""
        val seasonId = ""
        val slug = ""
        val newsId = ""

        return PageInfo(
            false, teamName, teamDisplayName, teamSport, contentLabel, subContentLabel, showId,
            seasonId, feedId, slug, newsId, slug, newsId
        )
    }
}
