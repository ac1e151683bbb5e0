/*
 * Lets the user drag the podcast control center's container vertically, then snaps it open or
 * closed on release. ACTION_DOWN records the start positions and disables the screen's clickables.
 * ACTION_MOVE moves the container with the finger, within the open and closed limits. ACTION_UP or
 * ACTION_CANCEL animates it to ccOriginalY, or down to ccFinalY followed by presenter.dismiss().
 * Each step keeps the background alpha and the menu button's fade matched to the container's y,
 * and the position fields only hold real values after an ACTION_DOWN.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.layouts.podcast_control_center

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.MotionEvent

import com.quatelin.regional.nbc_rsn.extensions.d

class PodcastControlCenterOnTouchListener(private val fragment: PodcastControlCenterContract.View?,
                                          private val presenter: PodcastControlCenterContract.Presenter?,
                                          private val ccOriginalY: Float) : android.view.View.OnTouchListener {

    /**
     * Closed position, ccOriginalY plus the container height, recomputed on each ACTION_DOWN; -1
     * until then.
     */
    private var ccFinalY = -1.0f

    /**
     * Raw screen y of the finger at ACTION_DOWN.
     */
    private var userTouchInitY = -1.0f

    /**
     * Container y at ACTION_DOWN; its gap to userTouchInitY stays fixed while dragging, so the
     * container does not jump under the finger.
     */
    private var ccTouchDownY = -1.0f

    override fun onTouch(view: android.view.View?, event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (view != null) {
                    this.ccFinalY = this.ccOriginalY + view.height

                    this.userTouchInitY = event.rawY

                    this.ccTouchDownY = view.y

                    d(this, "This is the enter point: PodcastControlCenterOnTouchListener -> ACTION_DOWN -> ccOriginalY: ${this.ccOriginalY}, " +
                            "ccFinalY: $ccFinalY, " +
                            "userTouchInitY: $userTouchInitY, " +
                            "ccTouchDownY: $ccTouchDownY")

                    fragment?.setUpAllClickables(false)

                    this.removeAllListenersOfAnimator(ccTouchDownY)

                    initFabMenuButtonVisibility(ccTouchDownY)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (view != null) {
                    // Offset between finger and container at touch down. Example: finger at 900
                    // and container at 600 give an offset of 300, so rawY 1000 moves the container
                    // to 700.
                    val userTouchYPosition: Float = userTouchInitY - ccTouchDownY
                    val limitCCYMinimum: Float = ccOriginalY + userTouchYPosition
                    val limitCCYMaximum: Float = ccFinalY + userTouchYPosition
                    val userTouchEventYPosition: Float = event!!.rawY

                    // Shifting both limits by the offset keeps newCCY between ccOriginalY and
                    // ccFinalY; moves beyond either end are ignored, not clamped, so the container
                    // stays at the last valid y.
                    if (limitCCYMinimum <= userTouchEventYPosition && userTouchEventYPosition <= limitCCYMaximum) {
                        val newCCY: Float = event.rawY - userTouchYPosition

                        d(this, "This is the enter point: PodcastControlCenterOnTouchListener -> ACTION_MOVE -> newCCY: $newCCY")

                        fragment?.animateControlsContainer(newCCY, 0L, null, null)

                        handleBackgroundViewAlpha(newCCY)

                        presenter?.handleFabMenuButtonFadeInAndFadeOut(newCCY, ccFinalY, ccOriginalY)

                        presenter?.handleFabMenuButtonTouchDisable(true)
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (view != null) {
                    // The snap threshold is 50 px above the midpoint of open and closed. Example:
                    // open 200 and closed 1000 give 550, so release at y 540 returns open and at
                    // 560 closes.
                    val limitCCY: Float = (ccOriginalY + ccFinalY) / 2 - 50

                    if (view.y < limitCCY) {
                        fragment?.animateControlsContainer(ccOriginalY, fragment.defaultAnimationDuration, object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(p0: Animator) {}

                            override fun onAnimationEnd(p0: Animator) {
                                // Background and button are settled only if the container really
                                // reached the target, but clickables are re-enabled either way.
                                if (view.y == ccOriginalY) {
                                    handleBackgroundViewAlpha(view.y)

                                    presenter?.handleFabMenuButtonFadeInAndFadeOut(view.y, ccFinalY, ccOriginalY)
                                }

                                removeAllListenersOfAnimator(view.y)

                                fragment?.setUpAllClickables(true)
                            }

                            override fun onAnimationCancel(p0: Animator) {}

                            override fun onAnimationStart(p0: Animator) {}
                        }, ValueAnimator.AnimatorUpdateListener { p0 ->
                            handleBackgroundViewAlpha(view.y)

                            presenter?.handleFabMenuButtonFadeInAndFadeOut(view.y, ccFinalY, ccOriginalY)
                        })
                    } else {
                        fragment?.animateControlsContainer(ccFinalY, fragment.defaultAnimationDuration, object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(p0: Animator) {}

                            override fun onAnimationEnd(p0: Animator) {
                                if (view.y == ccFinalY) {
                                    handleBackgroundViewAlpha(view.y)

                                    presenter?.handleFabMenuButtonTouchDisable(false)

                                    presenter?.handleFabMenuButtonFadeInAndFadeOut(view.y, ccFinalY, ccOriginalY)
                                }

                                removeAllListenersOfAnimator(view.y)

                                // Dismissal runs in onAnimationEnd even when y did not land
                                // exactly on ccFinalY.
                                presenter?.dismiss()
                            }

                            override fun onAnimationCancel(p0: Animator) {}

                            override fun onAnimationStart(p0: Animator) {}
                        }, ValueAnimator.AnimatorUpdateListener { p0 ->
                            handleBackgroundViewAlpha(view.y)

                            presenter?.handleFabMenuButtonFadeInAndFadeOut(view.y, ccFinalY, ccOriginalY)
                        })
                    }
                }
            }
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this listener.
        return true
    }

    /**
     * Issues a zero-duration move to currentCCY with no listeners, so the container is placed at
     * that y at once.
     */
    private fun removeAllListenersOfAnimator(currentCCY: Float) {
        fragment?.animateControlsContainer(currentCCY, 0L, null, null)
    }

    private fun handleBackgroundViewAlpha(currentCCY: Float) {
        // Skips the update when the range is not positive, avoiding division by zero when the
        // container has no height.
        if (ccFinalY - ccOriginalY > 0) {
            fragment?.updateBackground((ccFinalY - currentCCY) / (ccFinalY - ccOriginalY))
        }
    }

    private fun initFabMenuButtonVisibility(currentControlsContainerYPos: Float) {
        //disable fabMenu touch for only views
        presenter?.handleFabMenuButtonTouchDisable(true)

        // setup fabMenu views transparency
        presenter?.handleFabMenuButtonFadeInAndFadeOut(currentControlsContainerYPos, ccFinalY, ccOriginalY)
    }
}
