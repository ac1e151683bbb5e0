/*
 * Drives the podcast control center screen from the shared podcast player manager. On construction
 * it binds itself to the view, registers as a media controller listener and pushes the current
 * metadata and playback state. After that, every change is forwarded to the view. It also builds
 * debounced click and one-shot delay disposables, maps the container's y to the menu button's
 * transparency and shares the current episode. isDismissing makes dismissIfNecessary hide the
 * screen only once.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.layouts.podcast_control_center

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import com.jakewharton.rxbinding2.view.RxView
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.MainContract
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import com.quatelin.regional.nbc_rsn.utils.DataMenuUtils
import com.quatelin.regional.nbc_rsn.utils.NativeShareUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class PodcastControlCenterPresenter(private val view: PodcastControlCenterContract.View?) : PodcastControlCenterContract.Presenter, NBCPlayersManager.PodcastMediaControllerListener {

    /**
     * Set when dismissIfNecessary first hides the screen and never cleared, so later calls return
     * true without hiding again.
     */
    private var isDismissing = false

    //region init
    init {
        this.view?.setPresenter(this)

        NBCPlayersManager.addMediaControllerListener(this)

        view?.updateViewsWithMetadata(NBCPlayersManager.getCurrentPodcastMetadata())

        view?.updateViewsWithPlaybackState(NBCPlayersManager.getCurrentPodcastPlaybackState())
    }
    //endregion

    //region PodcastControlCenterContract.Presenter interface methods
    override fun dismiss() {
        NBCPlayersManager.hidePodcastControlCenter()

        NBCPlayersManager.showPodcastMiniPlayer()
    }

    override fun dismissIfNecessary(state: PlaybackStateCompat?): Boolean {
        // Example: a first call with null or STATE_NONE hides the screen and returns true; a
        // playing state returns false while no dismissal has begun.
        if ((state == null || state.state == PlaybackStateCompat.STATE_NONE) && !isDismissing) {
            isDismissing = true
            NBCPlayersManager.hidePodcastControlCenter()
            return true
        } else if (isDismissing) {
            return true
        } else {
            return false
        }
    }

    /**
     * A click is emitted only after debounceTimeout ms with no further click, so a burst yields
     * its last click once; onNext runs on the main thread.
     */
    override fun getClickDisposable(clickableView: android.view.View, debounceTimeout: Long, onNext: Consumer<Any>): Disposable {
        return RxView.clicks(clickableView)
                .debounce(debounceTimeout, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext)
    }

    override fun getDelayDisposable(delay: Long, onNext: Consumer<Long>): Disposable {
        // Emits a single 0L after delay ms on the main thread; disposing the result before then
        // cancels it.
        return Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext)
    }

    override fun handleFabMenuButtonTouchDisable(disableTouch: Boolean) {
        // avoid to enable or disable fabMenu touch as it was opened
        if (DataMenuUtils.DATA_MENU_IS_OPENED) {
            return
        }

        (view?.currentActivity as? MainContract.View)?.disableFabTouch(disableTouch)
    }

    override fun handleFabMenuButtonFadeInAndFadeOut(currentCCY: Float, onHideCCY: Float, onShowCCY: Float) {
        // avoid to visibility the fabMenu views transparency as it was opened
        if (DataMenuUtils.DATA_MENU_IS_OPENED) {
            return
        }

        // Doubling makes the button fully opaque over the upper half of the travel. Example: show
        // 200, hide 1000, range 800; y 600 gives 1, y 800 gives 0.5 and y 1000 gives 0. A range
        // that is not positive leaves the button unchanged.
        val range: Float = onHideCCY - onShowCCY
        if (range > 0) {
            var transparency: Float = (onHideCCY - currentCCY) * 2 / range

            if (transparency > 1) {
                transparency = 1f
            } else if (transparency < 0) {
                transparency = 0f
            }

            (view?.currentActivity as? MainContract.View)?.fadeInAndFadeOurFab(transparency)
        }
    }

    override fun sharePodcast() {
        view?.currentActivity?.let {
            // Sharing happens only from a MainActivity; any other activity, or none, returns
            // silently.
            val activity: MainActivity = it as? MainActivity ?: return

            val feedComponent = FeedComponent(FeedComponent.Type.COMPONENT).apply {
                // A missing title, art URI or media id becomes an empty string, while shareUrl can
                // stay null and is passed on as it is.
                title = NBCPlayersManager.getCurrentPodcastMetadata()?.getString(MediaMetadataCompat.METADATA_KEY_TITLE) ?: ""
                imageAssetUrl = NBCPlayersManager.getCurrentPodcastMetadata()?.getString(MediaMetadataCompat.METADATA_KEY_ART_URI)?.let { Uri.parse(it).toString() } ?: ""
                episode = NBCPlayersManager.getCurrentPodcastMetadata()?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: ""
                shareUrl = NBCPlayersManager.getCurrentPodcastMetadata()?.getString("podcast_media_art19_share_url_key")
                tag = "PODCAST"
                contentType = "podcast"
                cardType = "feed_standard"
            }
            NativeShareUtils.share(NativeShareUtils.ShareInfo(activity, feedComponent, feedComponent.shareUrl, null, null, feedComponent.title, null))
        }
    }
    //endregion

    //region NBCPlayersManager.PodcastMediaControllerListener methods
    override fun onMetadataChange(metadata: MediaMetadataCompat?) {
        view?.updateViewsWithMetadata(metadata)
    }

    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        view?.updateViewsWithPlaybackState(state)
    }
    //endregion
}
