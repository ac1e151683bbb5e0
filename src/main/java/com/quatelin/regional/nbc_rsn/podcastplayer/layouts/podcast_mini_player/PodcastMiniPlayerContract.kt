/*
 * Defines the mini player's view and presenter roles. The presenter registers through setPresenter
 * and pushes metadata and playback state into the view's update methods. The view asks the
 * presenter for debounced click streams, the data menu flag, the stored play/pause button type and
 * dismissal. The view also supplies the positions, ranges, alphas and durations its animations
 * use.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.layouts.podcast_mini_player

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface PodcastMiniPlayerContract {

    /**
     * NONE is the presenter's starting value. RESUME and PAUSE are only stored and returned by it.
     */
    enum class ButtonType {
        NONE,
        RESUME,
        PAUSE
    }

    interface View {

        fun setPresenter(presenter: Presenter)

        //region animation

        fun animatePodcastMiniPlayer(finalXPosition: Float, finalYPosition: Float, finalAlpha: Float, duration: Long, listener: Animator.AnimatorListener?, updateListener: ValueAnimator.AnimatorUpdateListener?)

        fun animatePodcastMiniPlayerWithoutAlpha(finalXPosition: Float, finalYPosition: Float, duration: Long, listener: Animator.AnimatorListener?, updateListener: ValueAnimator.AnimatorUpdateListener?)

        fun changeFragmentAlpha(percent: Float)

        /**
         * The listener may be null.
         */
        fun hideFragmentWithAnimation(listener: PodcastMiniPlayerContract.AnimationListener?)

        //endregion

        //region configurations

        fun getCurrentActivity(): Activity?

        fun getActivityRootPositionX(): Float

        fun getActivityRootPositionY(): Float

        fun getDefaultMiniPlayerShowAlpha(): Float

        fun getDefaultMiniPlayerHideAlpha(): Float

        fun getDefaultAnimationDuration(): Long

        /** Placeholder dimens and default position */

        fun getMiniPlayerPHPositionX(): Float

        fun getMiniPlayerPHPositionY(): Float

        fun getMiniPlayerPHHeight(): Float

        /** Current View ranges */

        fun getMiniPlayerRangeTopX(): Float

        fun getMiniPlayerRangeTopY(): Float

        fun getMiniPlayerRangeRightX(): Float

        fun getMiniPlayerRangeRightY(): Float

        fun getMiniPlayerRangeBottomX(): Float

        fun getMiniPlayerRangeBottomY(): Float

        fun getMiniPlayerRangeLeftX(): Float

        fun getMiniPlayerRangeLeftY(): Float

        /** Fragments dimens and inner position */

        fun getMiniPlayerPlayPauseImageViewInnerPositionX(): Float
        fun getMiniPlayerPlayPauseImageViewInnerPositionY(): Float

        fun getMiniPlayerPlayPauseImageViewWidth(): Float

        fun getMiniPlayerPlayPauseImageViewHeight(): Float

        //endregion

        //region update views

        fun updateViewsWithMetadata(metadata: MediaMetadataCompat?)

        /**
         * The presenter calls this once at start and again on each playback state change. The
         * state may be null.
         */
        fun updateViewsWithPlaybackState(state: PlaybackStateCompat?)

        //endregion

    }

    interface Presenter {

        fun getCurrentPlayPauseButtonType(): ButtonType

        fun setCurrentPlayPauseButtonType(type: ButtonType)

        /**
         * The implementation emits a click only after debounceTimeout milliseconds without another
         * click and delivers it on the main thread. The caller keeps the returned Disposable and
         * disposes it to stop listening.
         */
        fun getClickDisposable(clickableView: android.view.View, debounceTimeout: Long, onNext: Consumer<Any>): Disposable

        fun isDataMenuOpened(): Boolean

        /**
         * Returns true after hiding the mini player with animation when the state is null or
         * STATE_NONE. Otherwise it returns false and does nothing.
         */
        fun dismissIfNecessary(state: PlaybackStateCompat?): Boolean

        fun dismiss(animate: Boolean)

    }

    interface AnimationListener {

        fun onAnimationEnd()

    }

}
