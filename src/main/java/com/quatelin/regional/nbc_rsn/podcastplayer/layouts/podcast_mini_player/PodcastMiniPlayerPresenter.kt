/*
 * Drives the mini player. On construction it binds itself to the view, subscribes to media
 * controller updates, and pushes the current metadata and playback state at once, so the view does
 * not wait for the first change. After that, each controller callback is passed to the view
 * unchanged. Dismissal and the data menu flag are handed to shared objects.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.layouts.podcast_mini_player

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import com.quatelin.regional.nbc_rsn.utils.DataMenuUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class PodcastMiniPlayerPresenter(private val view: PodcastMiniPlayerContract.View?) : PodcastMiniPlayerContract.Presenter, NBCPlayersManager.PodcastMediaControllerListener {

    /**
     * Held for the view. It starts at NONE and changes only through setCurrentPlayPauseButtonType.
     */
    private var currentPlayPauseButtonType: PodcastMiniPlayerContract.ButtonType = PodcastMiniPlayerContract.ButtonType.NONE

    //region initialize

    init {

        view?.setPresenter(this)

        NBCPlayersManager.addMediaControllerListener(item = this)

        view?.updateViewsWithMetadata(metadata = NBCPlayersManager.getCurrentPodcastMetadata())

        view?.updateViewsWithPlaybackState(state = NBCPlayersManager.getCurrentPodcastPlaybackState())

    }

    //endregion

    //region UI stuff

    override fun getClickDisposable(clickableView: View, debounceTimeout: Long, onNext: Consumer<Any>): Disposable {

        // A burst of clicks yields one event, the last one. debounce emits on another scheduler,
        // so observeOn brings onNext back to the main thread.
        return RxView.clicks(clickableView).debounce(debounceTimeout, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext)

    }

    override fun isDataMenuOpened(): Boolean {

        return DataMenuUtils.DATA_MENU_IS_OPENED

    }

    override fun setCurrentPlayPauseButtonType(type: PodcastMiniPlayerContract.ButtonType) {
        currentPlayPauseButtonType = type
    }

    override fun getCurrentPlayPauseButtonType(): PodcastMiniPlayerContract.ButtonType {
        return currentPlayPauseButtonType
    }

    //endregion

    //region logic stuff

    override fun dismissIfNecessary(state: PlaybackStateCompat?): Boolean {

        // A missing state dismisses the mini player just as STATE_NONE does.
        if (state == null || state.state == PlaybackStateCompat.STATE_NONE) {

            NBCPlayersManager.hidePodcastMiniPlayer(animate = true)

            return true

        }

        return false

    }

    override fun dismiss(animate: Boolean) {
        NBCPlayersManager.hidePodcastMiniPlayer(animate)
    }

    //endregion

    //region media controller listener methods

    override fun onMetadataChange(metadata: MediaMetadataCompat?) {
        // Null metadata is passed through to the view as is.
        view?.updateViewsWithMetadata(metadata = metadata)
    }

    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        view?.updateViewsWithPlaybackState(state = state)
    }

    //endregion

}
