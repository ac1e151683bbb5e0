/*
 * Lets the user drag a mini player view along one axis and act on it by touch. On press it records
 * the view's position, the placeholder's resting position and height, the drag range and the
 * play/pause button's horizontal span, all from the fragment. On each move it re-positions the
 * view with zero-duration animations and fades it as it nears a range edge. On release it throws
 * the view off to an edge and stops the podcast, toggles play/pause, slides it down and opens the
 * control center, or snaps it back. Fields written on ACTION_DOWN are read by later MOVE and UP
 * events of the same gesture.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.layouts.podcast_mini_player

import android.animation.Animator
import android.view.MotionEvent
import android.view.View
import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import com.quatelin.regional.nbc_rsn.extensions.d
import kotlin.math.abs

/**
 * Both collaborators are nullable and every call through them is safe-called, so with a null
 * fragment nothing animates and positions fall back to 0f or to the value kept from the previous
 * press.
 */
class PodcastMiniPlayerOnTouchListener(private val fragment: PodcastMiniPlayerContract.View?,
                                       private val presenter: PodcastMiniPlayerContract.Presenter?) : View.OnTouchListener {

    /**
     * Screen position of the activity root; subtracting it from rawX/rawY makes every touch
     * coordinate relative to that root.
     */
    private var rootRangeStartX = -1f
    private var rootRangeStartY = -1f

    // MiniPlayer Placeholder Position
    private var mpPlaceholderX: Float = -1f
    /**
     * Resting position the view snaps back to; taken once per press, while some branches re-query
     * the live value from the fragment instead.
     */
    private var mpPlaceholderY: Float = -1f
    /**
     * Used on ACTION_UP to size the hide zones on both axes, including the horizontal ones.
     */
    private var mpPlaceholderHeight = -1f

    /**
     * Finger position at press, root-relative; on release its X alone decides whether the tap fell
     * on the play/pause span.
     */
    private var userTouchInitX = -1f
    private var userTouchInitY = -1f
    /**
     * View position at press; the difference userTouchInit minus mpTouchDown is the finger's
     * offset inside the view, kept fixed for the whole drag.
     */
    private var mpTouchDownX = -1f
    private var mpTouchDownY = -1f
    /**
     * If the fragment is null the previous values (initially -1f) are kept; only the Y of
     * top/bottom and the X of left/right bound the drag, the fade and the off-screen targets.
     */
    private var mpRangeTopX = -1f
    private var mpRangeTopY = -1f
    private var mpRangeBottomX = -1f
    private var mpRangeBottomY = -1f
    private var mpRangeLeftX = -1f
    private var mpRangeLeftY = -1f
    private var mpRangeRightX = -1f
    private var mpRangeRightY = -1f
    /**
     * Horizontal span only, e.g. view.x 20, inner offset 300 and width 48 give 320..368.
     */
    private var mpPlayPauseRangeTopLeftX = -1f
    private var mpPlayPauseRangeBottomRightX = -1f

    // (Validate if the user is dragging the MP)
    internal var isMPMoved = false
    /**
     * At most one direction flag is true: the dominant axis wins and the sign picks the side,
     * while equal distances on both axes leave all four false.
     */
    private var isMPMovedDirectionTop = false
    private var isMPMovedDirectionBottom = false
    private var isMPMovedDirectionLeft = false
    private var isMPMovedDirectionRight = false
    /**
     * Distance from the placeholder, in the units of view.x and view.y, beyond which the view
     * counts as moved.
     */
    val MP_IS_MOVED_THRESHOLD = 10f

    /**
     * Returns true except where an open data menu makes a branch return false; a null event
     * matches no branch and is consumed.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                // A null view consumes the event and leaves all state untouched.
                if (view == null) return true
                // Activity Root Range Position
                rootRangeStartX = fragment?.getActivityRootPositionX() ?: 0f
                rootRangeStartY = fragment?.getActivityRootPositionY() ?: 0f

                // MiniPlayer Placeholder Position
                mpPlaceholderX = fragment?.getMiniPlayerPHPositionX() ?: 0f
                mpPlaceholderY = fragment?.getMiniPlayerPHPositionY() ?: 0f
                mpPlaceholderHeight = fragment?.getMiniPlayerPHHeight() ?: 0f

                // E.g. rawX 500 with the root at x 40 gives 460.
                userTouchInitX = (event.rawX - rootRangeStartX)
                userTouchInitY = (event.rawY - rootRangeStartY)

                mpTouchDownX = view.x
                mpTouchDownY = view.y

                mpRangeTopX = fragment?.getMiniPlayerRangeTopX() ?: mpRangeTopX
                mpRangeTopY = fragment?.getMiniPlayerRangeTopY() ?: mpRangeTopY
                mpRangeBottomX = fragment?.getMiniPlayerRangeBottomX() ?: mpRangeBottomX
                mpRangeBottomY = fragment?.getMiniPlayerRangeBottomY() ?: mpRangeBottomY
                mpRangeLeftX = fragment?.getMiniPlayerRangeLeftX() ?: mpRangeLeftX
                mpRangeLeftY = fragment?.getMiniPlayerRangeLeftY() ?: mpRangeLeftY
                mpRangeRightX = fragment?.getMiniPlayerRangeRightX() ?: mpRangeRightX
                mpRangeRightY = fragment?.getMiniPlayerRangeRightY() ?: mpRangeRightY

                mpPlayPauseRangeTopLeftX = view.x + (fragment?.getMiniPlayerPlayPauseImageViewInnerPositionX()
                        ?: 0f)
                mpPlayPauseRangeBottomRightX = mpPlayPauseRangeTopLeftX + (fragment?.getMiniPlayerPlayPauseImageViewWidth()
                        ?: 0f)

                // A view still away from its placeholder at press time (for example mid snap-back)
                // already counts as moved.
                isMPMoved = abs(mpTouchDownX - mpPlaceholderX) > MP_IS_MOVED_THRESHOLD || abs(mpTouchDownY - mpPlaceholderY) > MP_IS_MOVED_THRESHOLD
                // Presets the drag axis from where the view sits: view at (0, 400) and placeholder
                // at (0, 450) give dx 0 and dy 50, so Top; a view resting on the placeholder sets
                // none and leaves the choice to ACTION_MOVE.
                isMPMovedDirectionTop = abs(mpTouchDownX - mpPlaceholderX) - abs(mpTouchDownY - mpPlaceholderY) < 0 && mpTouchDownY < mpPlaceholderY
                isMPMovedDirectionBottom = abs(mpTouchDownX - mpPlaceholderX) - abs(mpTouchDownY - mpPlaceholderY) < 0 && mpTouchDownY > mpPlaceholderY
                isMPMovedDirectionLeft = abs(mpTouchDownX - mpPlaceholderX) - abs(mpTouchDownY - mpPlaceholderY) > 0 && mpTouchDownX < mpPlaceholderX
                isMPMovedDirectionRight = abs(mpTouchDownX - mpPlaceholderX) - abs(mpTouchDownY - mpPlaceholderY) > 0 && mpTouchDownX > mpPlaceholderX

                // We remove all kinds of listeners if there is an ongoing animation
                removeAllListenersOfAnimator(mpTouchDownX, mpTouchDownY, view.alpha)

                d(this, "This is the enter point: PodcastMiniPlayerOnTouchListener -> ACTION_DOWN: " +
                        "isMPMoved: $isMPMoved, isMPMovedDirectionTop: $isMPMovedDirectionTop, isMPMovedDirectionBottom: $isMPMovedDirectionBottom" +
                        ", isMPMovedDirectionLeft: $isMPMovedDirectionLeft, isMPMovedDirectionRight: $isMPMovedDirectionRight")
                // The snapshot above is still taken; returning false leaves this press unconsumed
                // by the listener so the view's own touch handling can take it.
                if (presenter?.isDataMenuOpened() == true) {
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (view == null) return true
                // Range edges shifted by the finger's offset inside the view, so testing the
                // finger against them tests the view's would-be position against the range:
                // rangeTopY 100, touch Y 520 and view Y 500 give a min of 120, where the view
                // would sit at 100.
                val minYThreshold = mpRangeTopY + (userTouchInitY - mpTouchDownY)
                val maxYThreshold = mpRangeBottomY + (userTouchInitY - mpTouchDownY)
                val minXThreshold = mpRangeLeftX + (userTouchInitX - mpTouchDownX)
                val maxXThreshold = mpRangeRightX + (userTouchInitX - mpTouchDownX)
                val rawX = event.rawX - rootRangeStartX
                val rawY = event.rawY - rootRangeStartY
                // Checked after the thresholds are computed, so while the menu is open the move
                // changes nothing and returns false.
                if (presenter?.isDataMenuOpened() == true) {
                    return false
                }
                // The finger must be inside both the X band and the Y band.
                if ((minXThreshold <= rawX && rawX <= maxXThreshold) && (minYThreshold <= rawY && rawY <= maxYThreshold)) {
                    // Outside the band the move is consumed but the view stays where the last
                    // in-band move left it. The axis is fixed once per gesture: only if
                    // ACTION_DOWN set no direction does the first in-band move pick it from the
                    // finger's travel, and a move equal on both axes, such as 5 and 5, leaves all
                    // flags false so the next move tries again.
                    if (!isMPMovedDirectionTop && !isMPMovedDirectionBottom && !isMPMovedDirectionLeft && !isMPMovedDirectionRight) {
                        isMPMovedDirectionTop = abs(rawX - userTouchInitX) - abs(rawY - userTouchInitY) < 0 && rawY < userTouchInitY
                        isMPMovedDirectionBottom = abs(rawX - userTouchInitX) - abs(rawY - userTouchInitY) < 0 && rawY > userTouchInitY
                        isMPMovedDirectionLeft = abs(rawX - userTouchInitX) - abs(rawY - userTouchInitY) > 0 && rawX < userTouchInitX
                        isMPMovedDirectionRight = abs(rawX - userTouchInitX) - abs(rawY - userTouchInitY) > 0 && rawX > userTouchInitX
                    }
                    // On the locked axis the view follows the finger minus its offset, e.g. rawX
                    // 300 with offset 20 gives 280; the other axis is pinned to the placeholder's
                    // live position, falling back to the snapshot.
                    val animatedNewX: Float = if (isMPMovedDirectionLeft || isMPMovedDirectionRight) rawX - (userTouchInitX - mpTouchDownX)
                        else fragment?.getMiniPlayerPHPositionX() ?: mpPlaceholderX
                    val animatedNewY: Float = if (isMPMovedDirectionTop || isMPMovedDirectionBottom) rawY - (userTouchInitY - mpTouchDownY)
                        else fragment?.getMiniPlayerPHPositionY() ?: mpPlaceholderY
                    // Fades linearly from 1 at the placeholder to 0 at the range edge on the
                    // locked axis: placeholder Y 500, top edge 100 and new Y 300 give (300 - 100)
                    // / 400 = 0.5. A zero or negative span gives 1 instead of dividing, and with
                    // no direction the current alpha is kept.
                    val animatedNewAlpha: Float
                    when {
                        isMPMovedDirectionTop || isMPMovedDirectionBottom -> {
                            animatedNewAlpha = when {
                                //We are moving to the top
                                (animatedNewY < mpPlaceholderY && mpPlaceholderY - mpRangeTopY > 0) ->
                                    (animatedNewY.toFloat() - mpRangeTopY) / (mpPlaceholderY - mpRangeTopY).toFloat()

                                //We are moving to the bottom
                                (animatedNewY >= mpPlaceholderY && mpRangeBottomY - mpPlaceholderY > 0) ->
                                    (mpRangeBottomY - animatedNewY.toFloat()) / (mpRangeBottomY - mpPlaceholderY).toFloat()

                                else -> 1.0f
                            }
                        }
                        isMPMovedDirectionLeft || isMPMovedDirectionRight -> {
                            animatedNewAlpha = when {

                                //We are moving to the left
                                (animatedNewX < mpPlaceholderX && mpPlaceholderX - mpRangeLeftX > 0) ->
                                    (animatedNewX.toFloat() - mpRangeLeftX) / (mpPlaceholderX - mpRangeLeftX).toFloat()

                                //We are moving to the right
                                (animatedNewX >= mpPlaceholderX && mpRangeRightX - mpPlaceholderX > 0) ->
                                    (mpRangeRightX - animatedNewX.toFloat()) / (mpRangeRightX - mpPlaceholderX).toFloat()

                                else -> 1.0f
                            }
                        }
                        else -> animatedNewAlpha = view.alpha
                    }
                    // Duration 0 makes the view track the finger; after each step the listener
                    // re-measures the view against the snapshot placeholder and marks it moved
                    // once past the threshold.
                    fragment?.animatePodcastMiniPlayer(finalXPosition = animatedNewX, finalYPosition = animatedNewY,
                            finalAlpha = animatedNewAlpha, duration = 0,
                            listener = object : Animator.AnimatorListener{
                                override fun onAnimationRepeat(animation: Animator) {
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    if (abs(view.x - mpPlaceholderX) > MP_IS_MOVED_THRESHOLD || abs(view.y - mpPlaceholderY) > MP_IS_MOVED_THRESHOLD) {
                                        isMPMoved = true
                                    }
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    if (abs(view.x - mpPlaceholderX) > MP_IS_MOVED_THRESHOLD || abs(view.y - mpPlaceholderY) > MP_IS_MOVED_THRESHOLD) {
                                        isMPMoved = true
                                    }
                                }

                                override fun onAnimationStart(animation: Animator) {
                                }
                            },
                            updateListener = null
                    )
                }
            }

            // Branches are tried in order: the four throw-offs, then the play/pause tap, then any
            // other tap, then snap-back; a throw-off needs the moved flag, the matching direction
            // and the view inside that side's hide zone.
            MotionEvent.ACTION_UP -> {
                if (view == null) return true
                // Every zone is derived from the placeholder height: height 120 and placeholder
                // (0, 500) give top at y ≤ 400, bottom at y ≥ 600, left at x ≤ -100 and right at x
                // ≥ 80, since the right side divides by 1.5.
                val minYPointAreaToBeHidden = mpPlaceholderY - mpPlaceholderHeight / 1.2f
                val maxYPointAreaToBeHidden = mpPlaceholderY + mpPlaceholderHeight / 1.2f

                val minXPointAreaToBeHidden = mpPlaceholderX - mpPlaceholderHeight / 1.2f
                val maxXPointAreaToBeHidden = mpPlaceholderX + mpPlaceholderHeight / 1.5f

                // Throws the view to the top range edge at the hide alpha; the podcast is stopped
                // on both end and cancel, so an interrupted animation still stops it.
                if (isMPMoved && isMPMovedDirectionTop && (view.y <= minYPointAreaToBeHidden)) {
                    fragment?.animatePodcastMiniPlayer(finalXPosition = fragment.getMiniPlayerPHPositionX(),
                            finalYPosition = mpRangeTopY, finalAlpha = fragment.getDefaultMiniPlayerHideAlpha(),
                            duration = fragment.getDefaultAnimationDuration(),
                            listener = object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator) {}

                                override fun onAnimationEnd(animation: Animator) {
                                    NBCPlayersManager.stopPodcast()
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    NBCPlayersManager.stopPodcast()
                                }

                                override fun onAnimationStart(animation: Animator) {}
                            },
                            updateListener = null
                    )
                } else if (isMPMoved && isMPMovedDirectionBottom && (view.y >= maxYPointAreaToBeHidden)) {
                    // Same as the upward throw, but to the bottom range edge.
                    fragment?.animatePodcastMiniPlayer(finalXPosition = fragment.getMiniPlayerPHPositionX(),
                            finalYPosition = mpRangeBottomY, finalAlpha = fragment.getDefaultMiniPlayerHideAlpha(),
                            duration = fragment.getDefaultAnimationDuration(),
                            listener = object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator) {}

                                override fun onAnimationEnd(animation: Animator) {
                                    NBCPlayersManager.stopPodcast()
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    NBCPlayersManager.stopPodcast()
                                }

                                override fun onAnimationStart(animation: Animator) {}
                            },
                            updateListener = null
                    )
                } else if (isMPMoved && isMPMovedDirectionLeft && (view.x <= minXPointAreaToBeHidden)) {
                    // Throws the view to the left range edge with Y pinned to the placeholder,
                    // stopping the podcast on end or cancel.
                    fragment?.animatePodcastMiniPlayer(finalXPosition = mpRangeLeftX,
                            finalYPosition = fragment.getMiniPlayerPHPositionY(), finalAlpha = fragment.getDefaultMiniPlayerHideAlpha(),
                            duration = fragment.getDefaultAnimationDuration(),
                            listener = object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator) {}

                                override fun onAnimationEnd(animation: Animator) {
                                    NBCPlayersManager.stopPodcast()
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    NBCPlayersManager.stopPodcast()
                                }

                                override fun onAnimationStart(animation: Animator) {}
                            },
                            updateListener = null
                    )
                } else if (isMPMoved && isMPMovedDirectionRight && (view.x >= maxXPointAreaToBeHidden)) {
                    // Throws the view to the right range edge with Y pinned to the placeholder,
                    // stopping the podcast on end or cancel.
                    fragment?.animatePodcastMiniPlayer(finalXPosition = mpRangeRightX,
                            finalYPosition = fragment.getMiniPlayerPHPositionY(), finalAlpha = fragment.getDefaultMiniPlayerHideAlpha(),
                            duration = fragment.getDefaultAnimationDuration(),
                            listener = object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator) {}

                                override fun onAnimationEnd(animation: Animator) {
                                    NBCPlayersManager.stopPodcast()
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    NBCPlayersManager.stopPodcast()
                                }

                                override fun onAnimationStart(animation: Animator) {}
                            },
                            updateListener = null
                    )
                } else if (!isMPMoved && (mpPlayPauseRangeTopLeftX <= userTouchInitX && userTouchInitX <= mpPlayPauseRangeBottomRightX)) {
                    // With the data menu open, a play/pause tap only returns the view to the
                    // placeholder without changing alpha and toggles nothing.
                    if (presenter?.isDataMenuOpened() == true) {
                        fragment?.animatePodcastMiniPlayerWithoutAlpha(finalXPosition = fragment.getMiniPlayerPHPositionX(),
                                finalYPosition = fragment.getMiniPlayerPHPositionY(),
                                duration = fragment.getDefaultAnimationDuration(),
                                listener = null, updateListener = null
                        )
                        return false
                    }
                    // Restores the show alpha first; the presenter's current button type then
                    // decides the call, RESUME resumes, PAUSE pauses and any other type or a null
                    // presenter does nothing.
                    fragment?.animatePodcastMiniPlayer(finalXPosition = fragment.getMiniPlayerPHPositionX(),
                            finalYPosition = fragment.getMiniPlayerPHPositionY(), finalAlpha = fragment.getDefaultMiniPlayerShowAlpha(),
                            duration = fragment.getDefaultAnimationDuration(), listener = null, updateListener = null)
                    when (presenter?.getCurrentPlayPauseButtonType()) {
                        PodcastMiniPlayerContract.ButtonType.RESUME -> NBCPlayersManager.resumePodcast()
                        PodcastMiniPlayerContract.ButtonType.PAUSE -> NBCPlayersManager.pausePodcast()
                        else -> {}
                    }
                    return true
                } else if (!isMPMoved) {
                    // A tap away from play/pause slides the view to the bottom edge and fades it,
                    // then dismisses the presenter and opens the control center on end or cancel
                    // alike; with the menu open it does nothing and returns false.
                    if (presenter?.isDataMenuOpened() == true) {
                        return false
                    }
                    fragment?.animatePodcastMiniPlayer(finalXPosition = fragment.getMiniPlayerPHPositionX(),
                            finalYPosition = mpRangeBottomY, finalAlpha = fragment.getDefaultMiniPlayerHideAlpha(),
                            duration = fragment.getDefaultAnimationDuration(),
                            listener = object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator) {}

                                override fun onAnimationEnd(animation: Animator) {
                                    presenter?.dismiss(false)
                                    NBCPlayersManager.showPodcastControlCenter()
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    presenter?.dismiss(false)
                                    NBCPlayersManager.showPodcastControlCenter()
                                }

                                override fun onAnimationStart(animation: Animator) {}
                            },
                            updateListener = null
                    )
                } else {
                    // A drag that never reached a hide zone, or whose direction doesn't match the
                    // side it ended on, snaps back; with the menu open the alpha is left
                    // unchanged.
                    if (presenter?.isDataMenuOpened() == true) {
                        fragment?.animatePodcastMiniPlayerWithoutAlpha(finalXPosition = fragment.getMiniPlayerPHPositionX(),
                                finalYPosition = fragment.getMiniPlayerPHPositionY(),
                                duration = fragment.getDefaultAnimationDuration(),
                                listener = null, updateListener = null
                        )
                    } else {
                        fragment?.animatePodcastMiniPlayer(finalXPosition = fragment.getMiniPlayerPHPositionX(),
                                finalYPosition = fragment.getMiniPlayerPHPositionY(), finalAlpha = fragment.getDefaultMiniPlayerShowAlpha(),
                                duration = fragment.getDefaultAnimationDuration(), listener = null, updateListener = null)
                    }
                }
            }
        }

        // ACTION_CANCEL and any other action have no branch and land here, so the view stays where
        // the last move put it.
        return true
    }

    /**
     * Starts a zero-duration animation with no listeners to the given position and alpha;
     * ACTION_DOWN passes the view's own values, so the view stays put.
     */
    private fun removeAllListenersOfAnimator(currentMPX: Float, currentMPY: Float, currentMPAlpha: Float) {
        fragment?.animatePodcastMiniPlayer(finalXPosition = currentMPX,
                finalYPosition = currentMPY, finalAlpha = currentMPAlpha, duration = 0,
                listener = null, updateListener = null)
    }
}
