/*
 * Builds the floating podcast mini player from media-session data and moves it around the activity
 * with property animations. When the view is created, the fragment looks up its child views,
 * builds a presenter and starts the entry animation. That animation jumps the player below the
 * screen, then slides it up to a placeholder view. The presenter works through this View contract:
 * it pushes metadata and playback state in, reads placeholder and edge positions, and asks for
 * moves, alpha changes and the hide animation. Every move targets the activity's
 * `fragment_podcast_mini_player` view, and position getters fall back to the last positive value
 * they measured.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.layouts.podcast_mini_player

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.BaseFragment
import com.quatelin.regional.nbc_rsn.extensions.d
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView

class PodcastMiniPlayerFragment : BaseFragment(), PodcastMiniPlayerContract.View {

    private var contentsContainerConstraintLayout: ConstraintLayout? = null
    private var playPauseImageView: AppCompatImageView? = null
    private var artWorkImageView: PeacockImageView? = null
    private var presenter: PodcastMiniPlayerContract.Presenter? = null
    /**
     * Cache fields for the getters below. Each one keeps the last positive measurement and is
     * returned when the view is missing or not yet laid out. Before the first positive reading,
     * the value is 0.
     */
    private var miniOriginalXBackup = 0f
    private var miniOriginalYBackup = 0f
    private var miniOriginalHeightBackup = 0f
    private var miniOriginalPlayPauseImageViewXBackup = 0f
    private var miniOriginalPlayPauseImageViewYBackup = 0f
    private var miniOriginalPlayPauseImageViewWidthBackup = 0f
    private var miniOriginalPlayPauseImageViewHeightBackup = 0f
    /**
     * Off-screen targets used for dragging and dismissing. The X fields of top and bottom and the
     * Y fields of left and right copy the placeholder position on every call.
     */
    private var miniRangeTopXBackup = 0f
    private var miniRangeTopYBackup = 0f
    private var miniRangeBottomXBackup = 0f
    private var miniRangeBottomYBackup = 0f
    private var miniRangeLeftXBackup = 0f
    private var miniRangeLeftYBackup = 0f
    private var miniRangeRightXBackup = 0f
    private var miniRangeRightYBackup = 0f
    /**
     * Duration in milliseconds for the entry slide and the hide slide. The presenter also reads it
     * through `getDefaultAnimationDuration`.
     */
    private var ANIMATION_DURATION_TOTAL: Long = 300

    /**
     * Final alpha for a shown player (1) and a hidden one (0). The presenter can read both through
     * the matching getters.
     */
    private var PODCAST_MINI_PLAYER_SHOW_FINAL_ALPHA: Float = 1f
    private var PODCAST_MINI_PLAYER_HIDE_FINAL_ALPHA: Float = 0f

    //-------------------------------------------------------------------------------
    // region BaseFragment methods
    //-------------------------------------------------------------------------------

    override fun getLayout(): Int = R.layout.fragment_podcast_mini_player

    //-------------------------------------------------------------------------------
    // region End of BaseFragment methods
    //-------------------------------------------------------------------------------

    //-------------------------------------------------------------------------------
    // region Life cycle methods
    //-------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are looked up from the inflated layout, so they stay null if an id is missing.
        // Every later use is null-safe, so a missing view makes that step do nothing.
        super.onViewCreated(view, savedInstanceState)

        contentsContainerConstraintLayout =
                view.findViewById(R.id.podcast_mini_player_contents_container_constraint_layout)

        playPauseImageView =
                view.findViewById(R.id.podcast_mini_player_playback_play_pause_image_view)

        artWorkImageView =
                view.findViewById(R.id.podcast_mini_player_art_work_image_view)

        // Presenter Creation...
        PodcastMiniPlayerPresenter(this)

        // Hiding the view must come before the entry animation, because the first step of that
        // animation jumps the player off screen and would otherwise flash at its layout position.
        // The constructed presenter isn't kept here, and `presenter` is set only through
        // `setPresenter`.
        setUpViewsBeforeShowingAnimations()
        initShowViewsWithAnimations()
    }

    //-------------------------------------------------------------------------------
    // region End of Life cycle methods
    //-------------------------------------------------------------------------------

    //-------------------------------------------------------------------------------
    // region Contract.View methods
    //-------------------------------------------------------------------------------

    override fun setPresenter(presenter: PodcastMiniPlayerContract.Presenter) {
        // Until this runs, `presenter` is null, so the button-icon helpers do nothing and
        // `isDataMenuOpened` is treated as false.
        this.presenter = presenter
    }

    override fun getCurrentActivity(): Activity? = activity

    override fun getDefaultAnimationDuration(): Long =
            ANIMATION_DURATION_TOTAL

    override fun getDefaultMiniPlayerShowAlpha(): Float =
            PODCAST_MINI_PLAYER_SHOW_FINAL_ALPHA

    override fun getDefaultMiniPlayerHideAlpha(): Float =
            PODCAST_MINI_PLAYER_HIDE_FINAL_ALPHA

    /**
     * Slides the player straight down to the root view's height, so it ends below the screen at
     * its placeholder X and fades to alpha 0.
     */
    override fun hideFragmentWithAnimation(listener: PodcastMiniPlayerContract.AnimationListener?) {
        animatePodcastMiniPlayer(
            getMiniPlayerPHPositionX(),
            getMiniPlayerRangeBottomY(),
            PODCAST_MINI_PLAYER_HIDE_FINAL_ALPHA,
            ANIMATION_DURATION_TOTAL,
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // The caller is notified only at the normal end. A cancelled hide never reaches
                // `listener`.
                override fun onAnimationEnd(animation: Animator) {
                    listener?.onAnimationEnd()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                // Touch is removed as soon as the slide starts, so the user can't drag the player
                // while it leaves. Only a later call to `setUpFragmentOnTouch(true)` puts it back.
                override fun onAnimationStart(animation: Animator) {
                    setUpFragmentOnTouch(false)
                }
            }, null
        )
    }

    /**
     * Artwork and background are set independently, so a null `metadata` leaves both unchanged.
     */
    override fun updateViewsWithMetadata(metadata: MediaMetadataCompat?) {
        setUpArtWorkImageView(metadata)
        setUpContentsContainerConstraintLayout(metadata)
    }

    override fun updateViewsWithPlaybackState(state: PlaybackStateCompat?) {
        // If the presenter reports it has dismissed the player for this state, the icon isn't
        // touched. With no presenter, the comparison with true fails and the icon is updated.
        if (presenter?.dismissIfNecessary(state) == true) {
            return
        }
        setUpPlayPauseImageView(state)
    }

    private fun setUpViewsBeforeShowingAnimations() {
        // Hides the fragment's root view until the entry animation ends. The two location arrays
        // that follow are only read by the debug logs.
        view?.visibility = View.INVISIBLE

        var location = IntArray(2)
        activity?.findViewById<View>(R.id.fragment_podcast_mini_player)?.getLocationInWindow(
            location
        )

        var locationOnScreen = IntArray(2)
        activity?.findViewById<View>(R.id.fragment_podcast_mini_player)?.getLocationOnScreen(
            locationOnScreen
        )

        d(
            this,
            "This is the enter point: PodcastMiniPlayerFragment -> " +
                    "setUpViewsBeforeShowingAnimations: podcast mini player placeholder: " +
                    "x: ${activity?.findViewById<View>(R.id.podcast_mini_player_placeholder_view)?.x}, " +
                    "y: ${activity?.findViewById<View>(R.id.podcast_mini_player_placeholder_view)?.y}"
        )

        d(
            this,
            "This is the enter point: PodcastMiniPlayerFragment -> " +
                    "setUpViewsBeforeShowingAnimations: podcast mini player: " +
                    "window x: ${location[0]}, window y: ${location[1]}, " +
                    "screen x: ${locationOnScreen[0]}, screen y: ${locationOnScreen[1]}, " +
                    "width: ${activity?.findViewById<View>(R.id.fragment_podcast_mini_player)?.width}, " +
                    "height: ${activity?.findViewById<View>(R.id.fragment_podcast_mini_player)?.height}, " +
                    "activity root height: ${activity?.findViewById<View>(R.id.root)?.height}, " +
                    "x: ${activity?.findViewById<View>(R.id.root)?.x}, " +
                    "y: ${activity?.findViewById<View>(R.id.root)?.y}"
        )
    }

    private fun initShowViewsWithAnimations() {
        // Both targets are read once and captured, so the second step slides to where the
        // placeholder was at the start, even if it has moved since.
        val finalXPosition = getMiniPlayerPHPositionX()
        val finalYPosition = getMiniPlayerPHPositionY()

        // Move the mini player below the screen at once, then slide it up to the placeholder
        animatePodcastMiniPlayer(
            finalXPosition,
            getMiniPlayerRangeBottomY(),
            PODCAST_MINI_PLAYER_HIDE_FINAL_ALPHA,
            0,
            object: Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // The zero-duration jump has finished, so the player now sits below the screen
                // with alpha 0. It is made visible and slides up to the placeholder. If the
                // presenter says the data menu is open, it stays at alpha 0, invisible yet still
                // touchable.
                override fun onAnimationEnd(animation: Animator) {
                    view?.visibility = View.VISIBLE
                    // Passing null listeners also clears the listener set by the first step.
                    // `ViewPropertyAnimator.setListener` replaces the listener rather than adding
                    // one, so the callback doesn't run again.
                    animatePodcastMiniPlayer(finalXPosition,
                            finalYPosition,
                            if (presenter?.isDataMenuOpened() == true)
                                PODCAST_MINI_PLAYER_HIDE_FINAL_ALPHA
                            else
                                PODCAST_MINI_PLAYER_SHOW_FINAL_ALPHA,
                            ANIMATION_DURATION_TOTAL, null, null)
                    setUpFragmentOnTouch(true)
                }

                // Runs the same sequence as a normal end, so a cancelled jump still leaves the
                // player visible, placed and touchable.
                override fun onAnimationCancel(animation: Animator) {
                    // Just in case that this animation cancels, set the previous
                    // and final values of contents for the view...
                    view?.visibility = View.VISIBLE
                    animatePodcastMiniPlayer(finalXPosition,
                            finalYPosition,
                            if (presenter?.isDataMenuOpened() == true)
                                PODCAST_MINI_PLAYER_HIDE_FINAL_ALPHA
                            else
                                PODCAST_MINI_PLAYER_SHOW_FINAL_ALPHA,
                            ANIMATION_DURATION_TOTAL, null, null)
                    setUpFragmentOnTouch(true)
                }

                override fun onAnimationStart(animation: Animator) {
                }
            }, null
        )

    }

    /**
     * Moves the shared `fragment_podcast_mini_player` view through its `ViewPropertyAnimator`.
     * Starting a new animation on the same property cancels any move already under way on it. If
     * there is no activity or no view, the whole chain is skipped and no listener callback fires.
     */
    override fun animatePodcastMiniPlayer(finalXPosition: Float, finalYPosition: Float,
                                          finalAlpha: Float, duration: Long,
                                          listener: Animator.AnimatorListener?,
                                          updateListener: ValueAnimator.AnimatorUpdateListener?) {
        activity
            ?.findViewById<View>(R.id.fragment_podcast_mini_player)
            ?.animate()
            ?.x(finalXPosition)
            ?.y(finalYPosition)
            ?.alpha(finalAlpha)
            ?.setDuration(duration)
            ?.setInterpolator(AccelerateDecelerateInterpolator())
            ?.setListener(listener)
            ?.setUpdateListener(updateListener)
            ?.start()

    }

    /**
     * Same move as `animatePodcastMiniPlayer` but alpha is left as it is, so a fade set by
     * `changeFragmentAlpha` during a drag is kept.
     */
    override fun animatePodcastMiniPlayerWithoutAlpha(
        finalXPosition: Float,
        finalYPosition: Float,
        duration: Long,
        listener: Animator.AnimatorListener?,
        updateListener: ValueAnimator.AnimatorUpdateListener?
    ) {
        activity
            ?.findViewById<View>(R.id.fragment_podcast_mini_player)
            ?.animate()
            ?.x(finalXPosition)
            ?.y(finalYPosition)
            ?.setDuration(duration)
            ?.setInterpolator(AccelerateDecelerateInterpolator())
            ?.setListener(listener)
            ?.setUpdateListener(updateListener)
            ?.start()
    }

    /**
     * Falls back to 0 when there is no activity or root view.
     */
    override fun getActivityRootPositionX(): Float =
            activity?.findViewById<View>(R.id.root)?.x ?: 0f

    override fun getActivityRootPositionY(): Float =
            activity?.findViewById<View>(R.id.root)?.y ?: 0f

    /**
     * Refreshes the cache only when the placeholder's x is above 0. For example, if x reads 0
     * before layout or 24 after it, the first case returns the earlier value (initially 0) and the
     * second stores and returns 24.
     */
    override fun getMiniPlayerPHPositionX(): Float {
        if ((activity
                ?.findViewById<View>(R.id.podcast_mini_player_placeholder_view)
                ?.x ?: 0f) > 0) {
            // The view is looked up a second time here, and this lookup, not the first, supplies
            // the stored value.
            miniOriginalXBackup =
                    activity?.findViewById<View>(R.id.podcast_mini_player_placeholder_view)?.x ?: 0f
        }
        return miniOriginalXBackup
    }

    override fun getMiniPlayerPHPositionY(): Float {
        if ((activity
                ?.findViewById<View>(R.id.podcast_mini_player_placeholder_view)
                ?.y ?: 0f) > 0) {
            miniOriginalYBackup =
                    activity?.findViewById<View>(R.id.podcast_mini_player_placeholder_view)?.y ?: 0f
        }
        return miniOriginalYBackup
    }

    /**
     * Same caching rule as the position getters, applied to the placeholder's measured height.
     */
    override fun getMiniPlayerPHHeight(): Float {
        if ((activity
                        ?.findViewById<View>(R.id.podcast_mini_player_placeholder_view)
                        ?.height?.toFloat() ?: 0f) > 0) {
            miniOriginalHeightBackup =
                    activity?.findViewById<View>(R.id.podcast_mini_player_placeholder_view)?.height?.toFloat() ?: 0f
        }
        return miniOriginalHeightBackup
    }

    /**
     * The positions here are relative to the image view's parent, not to the screen. A reading of
     * 0 keeps the old value.
     */
    override fun getMiniPlayerPlayPauseImageViewInnerPositionX(): Float {
        if ((playPauseImageView?.x ?: 0f) > 0)
            miniOriginalPlayPauseImageViewXBackup =
                    playPauseImageView?.x ?: 0f
        return miniOriginalPlayPauseImageViewXBackup
    }

    override fun getMiniPlayerPlayPauseImageViewInnerPositionY(): Float {
        if ((playPauseImageView?.y ?: 0f) > 0)
            miniOriginalPlayPauseImageViewYBackup =
                    playPauseImageView?.y ?: 0f
        return miniOriginalPlayPauseImageViewYBackup
    }

    /**
     * If the image view isn't measured yet, falls back to half the placeholder width. For example,
     * with a placeholder 200 px wide, the value is 100. If neither view has a width, the previous
     * value is kept.
     */
    override fun getMiniPlayerPlayPauseImageViewWidth(): Float {
        if ((playPauseImageView?.width?.toFloat() ?: 0f) > 0)
            miniOriginalPlayPauseImageViewWidthBackup =
                    playPauseImageView?.width?.toFloat() ?: 0f
        else if ((activity
                        ?.findViewById<View>(R.id.podcast_mini_player_placeholder_view)
                        ?.width?.toFloat() ?: 0f) > 0)
            miniOriginalPlayPauseImageViewWidthBackup =
                    (activity?.findViewById<View>(R.id.podcast_mini_player_placeholder_view)?.width?.toFloat() ?: 0f) / 2
        return miniOriginalPlayPauseImageViewWidthBackup
    }

    /**
     * Unlike the width getter, this fallback uses the full placeholder height, not half of it.
     */
    override fun getMiniPlayerPlayPauseImageViewHeight(): Float {
        if ((playPauseImageView?.height?.toFloat() ?: 0f) > 0)
            miniOriginalPlayPauseImageViewHeightBackup =
                    playPauseImageView?.height?.toFloat() ?: 0f
        else if ((activity
                        ?.findViewById<View>(R.id.podcast_mini_player_placeholder_view)
                        ?.height?.toFloat() ?: 0f) > 0)
            miniOriginalPlayPauseImageViewHeightBackup =
                    activity?.findViewById<View>(R.id.podcast_mini_player_placeholder_view)?.height?.toFloat() ?: 0f
        return miniOriginalPlayPauseImageViewHeightBackup
    }

    // Range Top position for the [FragmentPodcastMiniPlayer]
    override fun getMiniPlayerRangeTopX(): Float {
        // Reuses the placeholder X, so the cache follows every placeholder update.
        miniRangeTopXBackup =
                getMiniPlayerPHPositionX()
        return miniRangeTopXBackup
    }
    /**
     * Target just above the screen: the negative of the player's height. For example, a 160 px
     * tall player gives -160.
     */
    override fun getMiniPlayerRangeTopY(): Float {
        if ((activity
                        ?.findViewById<View>(R.id.fragment_podcast_mini_player)
                        ?.height?.toFloat() ?: 0f) > 0)
            miniRangeTopYBackup =
                    0f - (activity?.findViewById<View>(R.id.fragment_podcast_mini_player)?.height?.toFloat() ?: 0f)
        return miniRangeTopYBackup
    }

    // Range Bottom position for the [FragmentPodcastMiniPlayer]
    override fun getMiniPlayerRangeBottomX(): Float {
        // Bottom target shares the placeholder X, so a vertical dismiss moves the player only
        // along Y.
        miniRangeBottomXBackup =
                getMiniPlayerPHPositionX()
        return miniRangeBottomXBackup
    }
    /**
     * Target just below the screen: the root view's height, taken as a Y coordinate. For example,
     * a root 1920 px tall gives 1920.
     */
    override fun getMiniPlayerRangeBottomY(): Float {
        if ((activity
                        ?.findViewById<View>(R.id.root)
                        ?.height?.toFloat() ?: 0f) > 0)
            miniRangeBottomYBackup =
                    activity?.findViewById<View>(R.id.root)?.height?.toFloat() ?: 0f
        return miniRangeBottomYBackup
    }

    // Range Left position for the [FragmentPodcastMiniPlayer]
    override fun getMiniPlayerRangeLeftX(): Float {
        // Target just off the left edge: the negative of the player's width, so its right edge
        // lines up with X = 0.
        if ((activity
                        ?.findViewById<View>(R.id.fragment_podcast_mini_player)
                        ?.width?.toFloat() ?: 0f) > 0)
            miniRangeLeftXBackup =
                    0f - (activity?.findViewById<View>(R.id.fragment_podcast_mini_player)?.width?.toFloat() ?: 0f)
        return miniRangeLeftXBackup
    }
    override fun getMiniPlayerRangeLeftY(): Float {
        miniRangeLeftYBackup =
                getMiniPlayerPHPositionY()
        return miniRangeLeftYBackup
    }

    // Range Right position for the [FragmentPodcastMiniPlayer]
    override fun getMiniPlayerRangeRightX(): Float {
        // Target just off the right edge: the root view's width, so the player's left edge lines
        // up with the screen's right edge.
        if ((activity
                        ?.findViewById<View>(R.id.root)
                        ?.width?.toFloat() ?: 0f) > 0)
            miniRangeRightXBackup =
                    activity?.findViewById<View>(R.id.root)?.width?.toFloat() ?: 0f
        return miniRangeRightXBackup
    }
    override fun getMiniPlayerRangeRightY(): Float {
        miniRangeRightYBackup =
                getMiniPlayerPHPositionY()
        return miniRangeRightYBackup
    }

    /**
     * Alpha falls as `percent` rises. For example, 0.25 gives alpha 0.75. Values are passed on
     * without clamping.
     */
    override fun changeFragmentAlpha(percent: Float) {
        val calcAlpha = 1 - percent
        activity?.findViewById<View>(R.id.fragment_podcast_mini_player)?.alpha =
                calcAlpha
    }

    //-------------------------------------------------------------------------------
    // region End of Contract.View methods
    //-------------------------------------------------------------------------------

    //-------------------------------------------------------------------------------
    // region Private methods
    //-------------------------------------------------------------------------------

    private fun setUpPlayPauseImageView(state: PlaybackStateCompat?) {
        // Buffering counts as playing, so the pause icon appears while loading. A null state and
        // every other state show the play icon.
        when {
            (state != null && (state.state == PlaybackStateCompat.STATE_BUFFERING || state.state == PlaybackStateCompat.STATE_PLAYING)) -> {
                changeToPauseButton()
            }
            else -> {
                changeToResumeButton()
            }
        }
    }

    private fun changeToResumeButton() {
        d(this, "This is the enter point: PodcastMiniPlayerFragment: changeToResumeButton")
        // Both the presenter and the image view must exist. Otherwise neither the icon nor the
        // presenter's recorded button type changes, so the two stay in step.
        presenter?.let {
            playPauseImageView?.let {
                playPauseImageView?.setImageResource(R.drawable.exo_controls_play)
                presenter?.setCurrentPlayPauseButtonType(PodcastMiniPlayerContract.ButtonType.RESUME)
            }
        }
    }

    private fun changeToPauseButton() {
        d(this, "This is the enter point: PodcastMiniPlayerFragment: changeToPauseButton")
        presenter?.let {
            playPauseImageView?.let {
                playPauseImageView?.setImageResource(R.drawable.exo_controls_pause)
                presenter?.setCurrentPlayPauseButtonType(PodcastMiniPlayerContract.ButtonType.PAUSE)
            }
        }
    }

    /**
     * Artwork loads only when the description has a non-blank icon URI and the fragment is
     * attached to a context. In all other cases the current image stays.
     */
    private fun setUpArtWorkImageView(metadata: MediaMetadataCompat?) {
        metadata?.description?.iconUri?.let { artWorkUri ->
            if (artWorkUri.toString().isNotBlank()) {
                context?.let {
                    artWorkImageView?.loadImage(it, false, artWorkUri.toString(), "#FFFFFF", null)
                }
            }
        }
    }

    private fun setUpContentsContainerConstraintLayout(metadata: MediaMetadataCompat?) {
        metadata?.let {
            // The long stored under this key is narrowed to an ARGB color int.
            // `MediaMetadataCompat.getLong` returns 0 for a missing key, which gives a fully
            // transparent background.
            val bgColor = metadata.getLong("podcast_media_art19_team_color_key").toInt()
            contentsContainerConstraintLayout?.setBackgroundColor(bgColor)
        }
    }

    /**
     * Touch handling is installed on the activity's mini-player view, not on this fragment's root.
     * Each time it is enabled, a new listener is built with the presenter current at that moment.
     */
    private fun setUpFragmentOnTouch(enable: Boolean) {
        if (enable) {
            activity?.findViewById<View>(R.id.fragment_podcast_mini_player)
                ?.setOnTouchListener(
                    PodcastMiniPlayerOnTouchListener(
                        this,
                        presenter
                    )
                )
        } else {
            activity?.findViewById<View>(R.id.fragment_podcast_mini_player)
                    ?.setOnTouchListener(null)
        }
    }

    //-------------------------------------------------------------------------------
    // region End of Private methods
    //-------------------------------------------------------------------------------
}
