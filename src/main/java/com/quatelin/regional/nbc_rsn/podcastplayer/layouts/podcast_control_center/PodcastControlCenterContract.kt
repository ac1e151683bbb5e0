/*
 * Defines the two-way link between the podcast control center's screen and its presenter. The view
 * exposes its activity, shows metadata and playback state, fades its background and animates the
 * controls container. The presenter supplies Rx disposables for clicks and delays, drives the
 * floating menu button, shares the episode and closes the screen. The presenter registers itself
 * through setPresenter when it is constructed.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.layouts.podcast_control_center

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface PodcastControlCenterContract {
    interface View {
        val currentActivity: Activity?
        val defaultAnimationDuration: Long

        //region view management
        fun setPresenter(presenter: Presenter)

        fun setUpAllClickables(enable: Boolean)

        fun updateViewsWithMetadata(metadata: MediaMetadataCompat?)

        fun updateViewsWithPlaybackState(state: PlaybackStateCompat?)

        /**
         * alpha is a 0 to 1 fraction from the touch listener: 1 with the container at its open y
         * and 0 at its closed y.
         */
        fun updateBackground(alpha: Float)

        /**
         * The touch listener passes a duration of 0 with null listeners to place the container at
         * a y at once.
         */
        fun animateControlsContainer(finalYPosition: Float, duration: Long, listener: Animator.AnimatorListener?, updateListener: ValueAnimator.AnimatorUpdateListener?)

        fun hideFragmentWithAnimation(listener: AnimationListener?)
        //endregion
    }

    interface Presenter {
        //region listener
        fun getClickDisposable(clickableView: android.view.View, debounceTimeout: Long, onNext: Consumer<Any>): Disposable
        //endregion

        fun handleFabMenuButtonFadeInAndFadeOut(currentCCY: Float, onHideCCY: Float, onShowCCY: Float)

        fun handleFabMenuButtonTouchDisable(disableTouch: Boolean)

        fun getDelayDisposable(delay: Long, onNext: Consumer<Long>): Disposable

        fun sharePodcast()

        //region view management
        fun dismiss()

        /**
         * Returns true for a null or STATE_NONE state, and on every call after that.
         */
        fun dismissIfNecessary(state: PlaybackStateCompat?): Boolean
        //endregion
    }

    interface AnimationListener {
        fun onAnimationEnd()
    }
}
