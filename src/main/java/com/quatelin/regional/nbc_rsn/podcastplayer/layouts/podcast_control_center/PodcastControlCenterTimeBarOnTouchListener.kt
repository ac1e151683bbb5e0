/*
 * Drags the time bar's scrubber sideways and seeks the current podcast when the finger lifts.
 * ACTION_DOWN records where the touch and the scrubber started and makes the time bar inactive.
 * ACTION_MOVE follows the finger while it stays in range. ACTION_UP clamps the final x, turns it
 * into a playback position, and seeks when the zero-length scrubber animation ends. The two start
 * fields are shared between events, so move and up depend on an earlier down.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.layouts.podcast_control_center

import android.animation.Animator
import android.support.v4.media.MediaMetadataCompat
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import com.quatelin.regional.nbc_rsn.extensions.d

/**
 * Subtracting rootRangeStart from raw screen x puts touches in the scrubber's coordinates.
 */
class PodcastControlCenterTimeBarOnTouchListener(private val rootView: ViewGroup?, private val scrubberRangeStart: Float, private val scrubberRangeEnd: Float, private val rootRangeStart: Float) : View.OnTouchListener {

    /**
     * Both fields stay at -1 until the first ACTION_DOWN.
     */
    private var userTouchInitX = -1f
    private var scrubberTouchDownX = -1f

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {

        when (event?.actionMasked) {

            MotionEvent.ACTION_DOWN -> {

                if (view == null || event == null) return true

                userTouchInitX = event.rawX - rootRangeStart
                scrubberTouchDownX = view.x

                d(this, "This is the enter point: ${this::class.java.simpleName} -> ACTION_DOWN -> " +
                        "scrubberRangeStart: $scrubberRangeStart, " +
                        "scrubberRangeEnd: $scrubberRangeEnd, " +
                        "rootRangeStart: $rootRangeStart, " +
                        "userTouchInitX: $userTouchInitX, " +
                        "scrubberTouchDownX: $scrubberTouchDownX")

                (rootView as? PodcastControlCenterTimeBar)?.inactive()

                // Runs a zero-duration animation to the scrubber's current x with no listeners, so
                // the scrubber stays put as the drag starts.
                removeAllListenersOfAnimator(scrubberTouchDownX)

            }

            MotionEvent.ACTION_MOVE -> {

                if (view == null || event == null) return true

                // Allowed range, shifted by the offset between the touch point and the scrubber position
                val scrubberRangeStart = scrubberRangeStart + (userTouchInitX - scrubberTouchDownX)
                val scrubberRangeEnd = scrubberRangeEnd + (userTouchInitX - scrubberTouchDownX)

                // Example: range 0..300, rootRangeStart 50, a down at rawX 150 and view.x 80 give
                // an offset of 20 and a touch range of 20..320. A move to rawX 250 maps to 200 and
                // puts the scrubber at 180. Touches outside the range are ignored, leaving the
                // scrubber at its last x.
                if (event.rawX - rootRangeStart in (scrubberRangeStart)..scrubberRangeEnd) {

                    val newScrubberX = event.rawX - rootRangeStart - (userTouchInitX - scrubberTouchDownX)

                    d(this, "This is the enter point: ${this::class.java.simpleName} -> ACTION_MOVE -> newScrubberX: $newScrubberX")

                    (rootView as? PodcastControlCenterTimeBar)?.animateScrubberViews(newScrubberX, 0L, null, null)

                }

            }

            MotionEvent.ACTION_UP -> {

                if (view == null || event == null) return true

                // Allowed range, shifted by the offset between the touch point and the scrubber position
                val scrubberRangeStart = scrubberRangeStart + (userTouchInitX - scrubberTouchDownX)
                val scrubberRangeEnd = scrubberRangeEnd + (userTouchInitX - scrubberTouchDownX)

                val newScrubberX: Float

                // Unlike move, a finger past either end lands the scrubber exactly on
                // scrubberRangeStart or scrubberRangeEnd, because the offset is added and then
                // removed.
                when {
                    event.rawX - rootRangeStart < scrubberRangeStart -> newScrubberX = scrubberRangeStart - (userTouchInitX - scrubberTouchDownX)
                    event.rawX - rootRangeStart > scrubberRangeEnd -> newScrubberX = scrubberRangeEnd - (userTouchInitX - scrubberTouchDownX)
                    else -> newScrubberX = event.rawX - rootRangeStart - (userTouchInitX - scrubberTouchDownX)
                }

                // With no current metadata the duration is 0, so the seek goes to position 0.
                val metaDataDuration = NBCPlayersManager.getCurrentPodcastMetadata()?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)?.toFloat() ?: 0f

                // this. selects the unshifted constructor ranges, not the shifted locals. For
                // example, x 150 on 0..300 with a duration of 60000 gives 30000.
                val position = (newScrubberX - this.scrubberRangeStart) / (this.scrubberRangeEnd - this.scrubberRangeStart) * metaDataDuration

                d(this, "This is the enter point: ${this::class.java.simpleName} -> ACTION_UP -> newScrubberX: $newScrubberX")

                (rootView as? PodcastControlCenterTimeBar)?.animateScrubberViews(newScrubberX, 0L, object : Animator.AnimatorListener {

                    override fun onAnimationRepeat(animation: Animator) = Unit

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationStart(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) {

                        // The seek waits for the scrubber animation to end. A listener-free
                        // animation to the same x follows it.
                        NBCPlayersManager.seekPodcast(position = position.toLong())

                        removeAllListenersOfAnimator(newScrubberX)

                    }

                }, null)

            }

        }

        // Every event is consumed, including a null one, so the rest of the gesture keeps coming
        // here.
        return true

    }

    fun removeAllListenersOfAnimator(currentX: Float) {
        (rootView as? PodcastControlCenterTimeBar)?.animateScrubberViews(currentX, 0L, null, null)
    }

}
