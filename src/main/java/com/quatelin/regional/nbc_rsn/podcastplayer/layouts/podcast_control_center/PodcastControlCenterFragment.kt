/*
 * Runs the podcast control panel: it binds the child views, animates the controls in from below on
 * first layout and out again on dismissal, and fills the title, artwork, colour and play/pause
 * button from media metadata and playback state. Every presenter call is null-safe, so calls made
 * before a presenter is registered do nothing. The container's laid-out y and height are captured
 * once, when the first layout pass runs. The slide animations, the fade hand-off to the presenter
 * and the drag listener all measure positions from those two values. Click bindings are kept in
 * two disposable groups: the base fragment's group for most buttons, and a private group that is
 * swapped whenever the play state changes.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.layouts.podcast_control_center

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.BaseFragment
import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import com.quatelin.regional.nbc_rsn.extensions.d
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView

import io.reactivex.disposables.CompositeDisposable

/**
 * Acts as the view side of the control centre contract; the presenter drives it through the
 * overridden methods.
 */
class PodcastControlCenterFragment : BaseFragment(), PodcastControlCenterContract.View {

    private var backgroundView: View? = null
    private var controlsContainerConstraintLayout: ConstraintLayout? = null

    var timeBar: PodcastControlCenterTimeBar? = null

    private var kebabImageView: AppCompatImageView? = null
    private var rewind10SecImageView: AppCompatImageView? = null
    private var playPauseImageView: AppCompatImageView? = null
    private var fastForward10SecImageView: AppCompatImageView? = null
    private var artWorkImageView: PeacockImageView? = null
    private var titleTextView: AppCompatTextView? = null
    private var playbackButtonsContainerLinearLayout: LinearLayout? = null

    /**
     * Kept apart from the shared compositeDisposable, so play/pause rebinding on every state
     * change never clears the other click bindings, and vice versa.
     */
    private var playPauseCompositeDisposable: CompositeDisposable? = null

    /**
     * Both values stay 0 until the first global layout pass records them; any slide or touch set
     * up before then works from y 0.
     */
    var controlsContainerOriginalY = 0f
    var controlsContainerHeight = 0

    /**
     * Assigned only through setPresenter.
     */
    private var presenter: PodcastControlCenterContract.Presenter? = null

    override fun setPresenter(presenter: PodcastControlCenterContract.Presenter) {
        this.presenter = presenter
    }

    override fun getLayout(): Int {
        return R.layout.fragment_podcast_control_center
    }

    /**
     * Null whenever the fragment is not attached.
     */
    override val currentActivity: Activity? get() {
        return activity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backgroundView = view.findViewById(R.id.podcast_control_center_background_view)
        controlsContainerConstraintLayout =
                view.findViewById(R.id.podcast_control_center_controls_container_constraint_layout)
        kebabImageView =
                view.findViewById(R.id.podcast_control_center_kebab_image_view)
        rewind10SecImageView =
                view.findViewById(R.id.podcast_control_center_playback_rewind_10_sec_image_view)
        playPauseImageView =
                view.findViewById(R.id.podcast_control_center_playback_play_pause_image_view)
        fastForward10SecImageView =
                view.findViewById(R.id.podcast_control_center_playback_fast_forward_10_sec_image_view)
        artWorkImageView =
                view.findViewById(R.id.podcast_control_center_art_work_image_view)
        titleTextView =
                view.findViewById(R.id.podcast_control_center_title_text_view)
        timeBar =
                view.findViewById(R.id.podcast_control_center_time_bar)
        playbackButtonsContainerLinearLayout =
                view.findViewById(R.id.podcast_control_center_playback_buttons_container_linear_layout)

        // Created after every view is bound, so the presenter can reach the views right away.
        PodcastControlCenterPresenter(this)

        // Hides the controls before the layout listener is registered, so they are not drawn in
        // place for a frame before the entry animation moves them.
        setUpViewsBeforeShowingAnimations()
        initShowViewsWithAnimations()
    }

    override fun onDestroyView() {
        // Releases the play/pause group before the base class tears down the view.
        releasePlayPauseCompositeDisposable()
        super.onDestroyView()
    }

    override val defaultAnimationDuration: Long get() {
        return ANIMATION_DURATION_TOTAL
    }

    /**
     * Clears every binding in the shared group first, so repeated calls never stack duplicate
     * handlers. The enable flag is read only by the background and kebab handlers; the
     * fast-forward and rewind bindings take no flag.
     */
    override fun setUpAllClickables(enable: Boolean) {
        compositeDisposable?.clear()
        setUpBackgroundViewOnClick(enable)
        setUpKebabImageViewOnClick(enable)
        setUpFastForward10SecImageView()
        setUpRewind10SecImageView()
        delayEnablingTitleAutoScroll()
    }

    override fun hideFragmentWithAnimation(listener: PodcastControlCenterContract.AnimationListener?) {
        // Fades the background to alpha 0 while the container slides down by its own height, back
        // to the offscreen spot the entry animation started from.
        hideBackground(true)
        animateControlsContainer(controlsContainerOriginalY + controlsContainerHeight,
                ANIMATION_DURATION_TOTAL, object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Input is turned off at the first frame, so taps and drags cannot act while the
                // panel leaves.
                setUpAllClickables(enable = false)
                setUpControlsContainerOnTouch(enable = false)
            }

            // Android animators call onAnimationEnd after onAnimationCancel, so this flag makes
            // the second callback a no-op.
            private var cleanedUp = false

            // Cancel runs the same cleanup as end, so the caller's listener still fires once when
            // the slide-out is interrupted.
            override fun onAnimationCancel(animation: Animator) {
                if (cleanedUp) return
                cleanedUp = true
                presenter?.handleFabMenuButtonTouchDisable(disableTouch = false)
                // Passes a current position equal to the second bound, which is the same relation
                // as a container resting fully at its lower, hidden position.
                presenter?.handleFabMenuButtonFadeInAndFadeOut(1f, 1f, 0f)
                timeBar?.release()
                listener?.onAnimationEnd()
            }

            override fun onAnimationEnd(animation: Animator) {
                if (cleanedUp) return
                cleanedUp = true
                presenter?.handleFabMenuButtonTouchDisable(disableTouch = false)
                presenter?.handleFabMenuButtonFadeInAndFadeOut(1f, 1f, 0f)
                timeBar?.release()
                listener?.onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animator) {}

        }, object : ValueAnimator.AnimatorUpdateListener {
            // Each frame reports the container's live y between the hidden bound (original y plus
            // height) and the shown bound (original y).
            override fun onAnimationUpdate(animation: ValueAnimator) {
                controlsContainerConstraintLayout?.let {
                    presenter?.handleFabMenuButtonFadeInAndFadeOut(it.y,
                            controlsContainerOriginalY + controlsContainerHeight,
                            controlsContainerOriginalY)
                }
            }
        })
    }

    override fun updateViewsWithMetadata(metadata: MediaMetadataCompat?) {
        setUpTitleWithMetadata(metadata)
        setUpArtWorkImageView(metadata)
        setUpPlaybackButtonsContainerLinearLayout(metadata)
    }

    /**
     * If the presenter decides this state dismisses the panel, the button is left as it is; with
     * no presenter the button is still updated.
     */
    override fun updateViewsWithPlaybackState(state: PlaybackStateCompat?) {
        presenter?.let {
            if (it.dismissIfNecessary(state)) return
        }
        setUpPlayPauseImageView(state)
    }

    /**
     * The background starts at alpha 0 without animating.
     */
    private fun setUpViewsBeforeShowingAnimations() {
        hideBackground(false)
        controlsContainerConstraintLayout?.visibility = View.INVISIBLE
    }

    private fun initShowViewsWithAnimations() {
        controlsContainerConstraintLayout?.viewTreeObserver?.apply {
            addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so the measurements below are
                    // taken once and later layout changes do not update them.
                    controlsContainerConstraintLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    controlsContainerOriginalY = controlsContainerConstraintLayout?.y ?: 0f
                    controlsContainerHeight = controlsContainerConstraintLayout?.height ?: 0
                    // Touch on the floating menu button stays off until the panel closes; the hide
                    // callbacks turn it back on.
                    presenter?.handleFabMenuButtonTouchDisable(disableTouch = true)
                    // Moves the controls below their laid-out position first, then slides them up into place
                    animateControlsContainer(controlsContainerOriginalY + controlsContainerHeight,
                            0, object : Animator.AnimatorListener {
                        // Runs once the zero-length jump finishes; only then is the container made
                        // visible, so it appears below the screen edge.
                        override fun onAnimationEnd(animation: Animator) {
                            showBackground(true)
                            controlsContainerConstraintLayout?.visibility = View.VISIBLE

                            // Calling animate() again from here replaces the listener set for the
                            // jump, because a view's property animator holds only one listener.
                            animateControlsContainer(controlsContainerOriginalY,
                                    ANIMATION_DURATION_TOTAL, object : Animator.AnimatorListener {
                                override fun onAnimationEnd(animation: Animator) {
                                    presenter?.handleFabMenuButtonFadeInAndFadeOut(
                                            controlsContainerOriginalY,
                                            controlsContainerOriginalY + controlsContainerHeight,
                                            controlsContainerOriginalY)
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    presenter?.handleFabMenuButtonFadeInAndFadeOut(
                                            controlsContainerOriginalY,
                                            controlsContainerOriginalY + controlsContainerHeight,
                                            controlsContainerOriginalY)
                                }

                                override fun onAnimationStart(animation: Animator) {}

                                override fun onAnimationRepeat(animation: Animator) {}

                            }, object : ValueAnimator.AnimatorUpdateListener {
                                override fun onAnimationUpdate(animation: ValueAnimator) {
                                    controlsContainerConstraintLayout?.let {
                                        presenter?.handleFabMenuButtonFadeInAndFadeOut(it.y,
                                                controlsContainerOriginalY + controlsContainerHeight,
                                                controlsContainerOriginalY)
                                    }
                                }
                            })

                            // Clicks, dragging and the time bar turn on as soon as the slide
                            // starts, without waiting for it to finish.
                            setUpAllClickables(enable = true)
                            setUpControlsContainerOnTouch(enable = true)
                            timeBar?.active()
                        }

                        // If the jump is cancelled, the panel skips the slide: the background is
                        // set opaque at once and the container is placed at its resting y in zero
                        // time. Input is then enabled just as on the normal path.
                        override fun onAnimationCancel(animation: Animator) {
                            showBackground(false)
                            controlsContainerConstraintLayout?.visibility = View.VISIBLE

                            animateControlsContainer(controlsContainerOriginalY, 0,
                                    object : Animator.AnimatorListener {
                                override fun onAnimationEnd(animation: Animator) {
                                    presenter?.handleFabMenuButtonFadeInAndFadeOut(
                                            controlsContainerOriginalY,
                                            controlsContainerOriginalY + controlsContainerHeight,
                                            controlsContainerOriginalY)
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    presenter?.handleFabMenuButtonFadeInAndFadeOut(
                                            controlsContainerOriginalY,
                                            controlsContainerOriginalY + controlsContainerHeight,
                                            controlsContainerOriginalY)
                                }

                                override fun onAnimationStart(animation: Animator) {}

                                override fun onAnimationRepeat(animation: Animator) {}
                            }, null)

                            setUpAllClickables(enable = true)
                            setUpControlsContainerOnTouch(enable = true)
                            timeBar?.active()
                        }

                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}

                    }, null)
                }
            })
        }
    }

    private fun showBackground(animate: Boolean) {
        if (animate) {
            backgroundView?.animate()
                    ?.alpha(BACKGROUND_VIEW_SHOW_FINAL_ALPHA)
                    ?.setDuration(ANIMATION_DURATION_TOTAL)
                    ?.setInterpolator(AccelerateDecelerateInterpolator())
                    ?.start()
        } else {
            backgroundView?.alpha = BACKGROUND_VIEW_SHOW_FINAL_ALPHA
        }
    }

    private fun hideBackground(animate: Boolean) {
        if (animate) {
            backgroundView?.animate()
                    ?.alpha(BACKGROUND_VIEW_HIDE_FINAL_ALPHA)
                    ?.setDuration(ANIMATION_DURATION_TOTAL)
                    ?.setInterpolator(AccelerateDecelerateInterpolator())
                    ?.start()
        } else {
            backgroundView?.alpha = BACKGROUND_VIEW_HIDE_FINAL_ALPHA
        }
    }

    /**
     * Clamps the value to the 0–1 range: 1.4 gives 1, -0.2 gives 0, and 0.5 is kept as it is.
     */
    override fun updateBackground(alpha: Float) {
        when {
            alpha < BACKGROUND_VIEW_HIDE_FINAL_ALPHA -> backgroundView?.alpha =
                    BACKGROUND_VIEW_HIDE_FINAL_ALPHA
            alpha > BACKGROUND_VIEW_SHOW_FINAL_ALPHA -> backgroundView?.alpha =
                    BACKGROUND_VIEW_SHOW_FINAL_ALPHA
            else -> backgroundView?.alpha = alpha
        }
    }

    private fun cancelBackgroundAnimations() {
        backgroundView?.animate()?.cancel()
    }

    /**
     * The handler is always bound, but it dismisses only when enable was true at binding time; a
     * disabled binding swallows taps on the background.
     */
    private fun setUpBackgroundViewOnClick(enable: Boolean) {
        presenter?.let { mPresenter ->
            backgroundView?.let { backgroundView ->
                compositeDisposable?.add(mPresenter.getClickDisposable(backgroundView, 200L) {
                    if (enable) mPresenter.dismiss()
                })
            }
        }
    }

    /**
     * Uses the view's ViewPropertyAnimator. A null listener or update listener clears whatever the
     * previous call set, and a zero duration moves the view in a single step.
     */
    override fun animateControlsContainer(finalYPosition: Float, duration: Long,
                                          listener: Animator.AnimatorListener?, updateListener: ValueAnimator.AnimatorUpdateListener?
    ) {
        controlsContainerConstraintLayout?.animate()
                ?.y(finalYPosition)
                ?.setDuration(duration)
                ?.setInterpolator(AccelerateDecelerateInterpolator())
                ?.setListener(listener)
                ?.setUpdateListener(updateListener)
                ?.start()
    }

    private fun cancelControlsContainerAnimations() {
        controlsContainerConstraintLayout?.animate()?.cancel()
    }

    /**
     * The touch listener receives controlsContainerOriginalY by value at the time of this call, so
     * enable must come after the first layout pass has measured it. Passing false removes the
     * listener entirely.
     */
    fun setUpControlsContainerOnTouch(enable: Boolean) {
        if (enable) {
            controlsContainerConstraintLayout?.setOnTouchListener(
                    PodcastControlCenterOnTouchListener(this, presenter, controlsContainerOriginalY))
        } else {
            controlsContainerConstraintLayout?.setOnTouchListener(null)
        }
    }

    private fun setUpKebabImageViewOnClick(enable: Boolean) {
        presenter?.let {
            kebabImageView?.let { kebabImageView ->
                compositeDisposable?.add(it.getClickDisposable(kebabImageView, 200L) {
                    // Reads the presenter field again rather than the captured it, so sharing
                    // follows whichever presenter is set at click time.
                    if (enable) presenter?.sharePodcast()
                })
            }
        }
    }

    /**
     * The selected flag doubles as a done marker; once set, later setUpAllClickables calls do not
     * schedule the delay again.
     */
    private fun delayEnablingTitleAutoScroll() {
        if (titleTextView?.isSelected == true) return
        presenter?.let {
            // The pending delay lives in the shared group, so a clear in setUpAllClickables before
            // it fires cancels it. Because the title is still unselected then, the next call
            // schedules it again.
            compositeDisposable?.add(it.getDelayDisposable(TITLE_AUTO_SCROLL_ENABLING_DELAY) {
                // A selected TextView is what Android's marquee ellipsizing waits for before it
                // scrolls, when the view is set up to marquee.
                titleTextView?.isSelected = true
                // Posted so it runs after the next layout pass. It copies the measured pixel size
                // into the layout params, keeping the title's size fixed at that measured value
                // from then on.
                titleTextView?.post {
                    titleTextView?.layoutParams?.let { layoutParams ->
                        layoutParams.width = titleTextView?.width ?: layoutParams.width
                        layoutParams.height = titleTextView?.height ?: layoutParams.height
                    }
                }
            })
        }
    }

    private fun setUpTitleWithMetadata(metadata: MediaMetadataCompat?) {
        // A missing metadata object, description or title clears the title to an empty string.
        titleTextView?.text = metadata?.description?.title ?: ""
    }

    private fun setUpArtWorkImageView(metadata: MediaMetadataCompat?) {
        metadata?.description?.iconUri?.let {
            // Blank URIs and a detached fragment are skipped, so the artwork from the previous
            // item stays on screen.
            if (it.toString().isNotBlank() && context != null) {
                artWorkImageView?.loadImage(context, false, it.toString(),
                        "#FFFFFF", null)
            }
        }
    }

    private fun setUpPlaybackButtonsContainerLinearLayout(metadata: MediaMetadataCompat?) {
        metadata?.let {
            // The stored long is cut to a 32-bit ARGB int: 0xFF112233 becomes an opaque colour. If
            // the key is absent, getLong returns 0, which is fully transparent.
            playbackButtonsContainerLinearLayout?.setBackgroundColor(
                    it.getLong("podcast_media_art19_team_color_key").toInt())
        }
    }

    private fun setUpPlayPauseImageView(state: PlaybackStateCompat?) {
        // Buffering counts as playing, so a tap during buffering pauses; a null state or any other
        // state shows the play icon.
        when (state?.state) {
            PlaybackStateCompat.STATE_BUFFERING,
            PlaybackStateCompat.STATE_PLAYING -> changeToPauseButton()
            else -> changeToResumeButton()
        }
    }

    private fun changeToResumeButton() {
        d(this@PodcastControlCenterFragment, "This is the enter point: PodcastControlCenterFragment: changeToResumeButton")
        presenter?.let {
            playPauseImageView?.let { imageView ->
                imageView.setImageResource(R.drawable.exo_controls_play)
                // Created lazily, because releasePlayPauseCompositeDisposable nulls the group and
                // a disposed group cannot be used again.
                if (playPauseCompositeDisposable == null) {
                    playPauseCompositeDisposable = CompositeDisposable()
                }
                // Cleared before adding, so only the handler that matches the current icon stays
                // bound.
                playPauseCompositeDisposable?.clear()
                playPauseCompositeDisposable?.add(it.getClickDisposable(imageView, 200L) {
                    NBCPlayersManager.resumePodcast()
                })
            }
        }
    }

    private fun changeToPauseButton() {
        d(this@PodcastControlCenterFragment, "This is the enter point: PodcastControlCenterFragment: changeToPauseButton")
        presenter?.let {
            playPauseImageView?.let { imageView ->
                imageView.setImageResource(R.drawable.exo_controls_pause)
                if (playPauseCompositeDisposable == null) {
                    playPauseCompositeDisposable = CompositeDisposable()
                }
                playPauseCompositeDisposable?.clear()
                playPauseCompositeDisposable?.add(it.getClickDisposable(imageView, 200L) {
                    NBCPlayersManager.pausePodcast()
                })
            }
        }
    }

    /**
     * Dispose is final; nulling the field lets a later state change build a fresh group.
     */
    private fun releasePlayPauseCompositeDisposable() {
        playPauseCompositeDisposable?.clear()
        playPauseCompositeDisposable?.dispose()
        playPauseCompositeDisposable = null
    }

    /**
     * Bound with 0L, while the other buttons use 200L.
     */
    private fun setUpFastForward10SecImageView() {
        presenter?.let {
            fastForward10SecImageView?.let { imageView ->
                compositeDisposable?.add(it.getClickDisposable(imageView, 0L) {
                    NBCPlayersManager.fastForward10SecPodcast()
                })
            }
        }
    }

    private fun setUpRewind10SecImageView() {
        presenter?.let {
            rewind10SecImageView?.let { imageView ->
                compositeDisposable?.add(it.getClickDisposable(imageView, 0L) {
                    NBCPlayersManager.rewind10SecPodcast()
                })
            }
        }
    }

    companion object {
        /**
         * Public, and also returned as defaultAnimationDuration; the entry slide, exit slide and
         * background fades all share this 300 ms.
         */
        const val ANIMATION_DURATION_TOTAL = 300L

        private const val BACKGROUND_VIEW_HIDE_FINAL_ALPHA = 0f
        private const val BACKGROUND_VIEW_SHOW_FINAL_ALPHA = 1f

        private const val TITLE_AUTO_SCROLL_ENABLING_DELAY = 1000L
    }
}
