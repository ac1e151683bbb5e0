/*
 * Shows playback progress for the current episode, polled from NBCPlayersManager. active()
 * installs the drag listener with the scrubber's current pixel range and screen offset, then
 * starts a one-second ticker on the main thread that runs updateViews. updateViews estimates the
 * position, writes both times and moves the scrubber through animateScrubberViews, which the drag
 * listener also calls. inactive() stops the ticker, and release() also removes the listener. The
 * range is captured when active() runs, so it should be called once the views have been laid out.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.layouts.podcast_control_center

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The control centre's time bar: position and duration of the current episode, and a scrubber
 * that follows the position each second while active and seeks when dragged
 * (PodcastControlCenterTimeBarOnTouchListener).
 */
class PodcastControlCenterTimeBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * All five views are looked up once in init and stay fixed for the view's lifetime.
     */
    private val positionTextView: TextView
    private val durationTextView: TextView
    private val scrubberBottomView: View
    private val scrubberTopView: View
    private val scrubberImageView: ImageView
    /**
     * The running one-second ticker. It is kept so it can be disposed before a new one starts or
     * when the bar goes inactive.
     */
    private var updateDisposable: Disposable? = null

    /**
     * Inflation attaches the layout to this view first; the !! lookups then fail at construction
     * if the layout lacks any of the ids.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.podcast_control_center_time_bar_view, this, true)
        positionTextView = findViewById<TextView>(R.id.podcast_control_center_time_bar_playback_position_text_view)!!
        durationTextView = findViewById<TextView>(R.id.podcast_control_center_time_bar_playback_duration_text_view)!!
        scrubberBottomView = findViewById<View>(R.id.podcast_control_center_time_bar_scrubber_bottom_view)!!
        scrubberTopView = findViewById<View>(R.id.podcast_control_center_time_bar_scrubber_top_view)!!
        scrubberImageView = findViewById<ImageView>(R.id.podcast_control_center_time_bar_scrubber_image_view)!!
    }

    /** The x span of the scrubber: its centre runs along the bottom (track) view. */
    private val scrubberRangeStart get() = scrubberBottomView.x - scrubberImageView.width / 2f
    /**
     * Example: with the track at x 20 and 200 wide, and the thumb 40 wide, the range runs from 0
     * to 200. The thumb's x then puts its centre between 20 and 220.
     */
    private val scrubberRangeEnd get() = scrubberRangeStart + scrubberBottomView.width

    /** Follows the playback position and lets the scrubber be dragged. */
    fun active() {
        // The bar's on-screen x is passed so the listener can relate raw touch coordinates to this
        // view's own coordinates.
        val location = IntArray(2)
        getLocationOnScreen(location)
        scrubberImageView.setOnTouchListener(PodcastControlCenterTimeBarOnTouchListener(
            this, scrubberRangeStart, scrubberRangeEnd, location[0].toFloat()))
        // Disposing first keeps repeated active() calls from stacking several tickers.
        updateDisposable?.dispose()
        // The interval fires at once and then every second on a background scheduler; observeOn
        // moves updateViews to the main thread, where views may be touched.
        updateDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateViews() }
    }

    /** Stops following the position (while the scrubber is held). */
    fun inactive() {
        // The old subscription stays in the field after disposal; a later active() disposes it
        // again, which does nothing, and then replaces it.
        updateDisposable?.dispose()
    }

    /**
     * After release, touches on the scrubber do nothing and the position is no longer followed,
     * until active() is called again.
     */
    fun release() {
        inactive()
        scrubberImageView.setOnTouchListener(null)
    }

    /**
     * Moves the thumb to newX and stretches the filled track to match. With a duration of 0, both
     * jump at once.
     */
    fun animateScrubberViews(
        newX: Float, duration: Long,
        listener: Animator.AnimatorListener?, updateListener: ValueAnimator.AnimatorUpdateListener?
    ) {
        // Pivot 0 makes the filled track grow from its left edge rather than from its centre.
        scrubberTopView.pivotX = 0f
        scrubberTopView.animate().scaleX(fraction(newX)).setDuration(duration).start()
        scrubberImageView.animate().x(newX).setDuration(duration)
            .setListener(listener).setUpdateListener(updateListener).start()
    }

    /**
     * Maps a thumb x to the share of the range it covers. Example: with a range of 0 to 200 and x
     * of 50, the result is 0.25. Values outside the range are clamped to 0 or 1, and an empty or
     * negative span gives 0.
     */
    private fun fraction(scrubberX: Float): Float {
        val span = scrubberRangeEnd - scrubberRangeStart
        return if (span > 0) ((scrubberX - scrubberRangeStart) / span).coerceIn(0f, 1f) else 0f
    }

    private fun updateViews() {
        // With no metadata or no duration key, the duration is 0.
        val duration = NBCPlayersManager.getCurrentPodcastMetadata()
            ?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0L
        // While playing, the position is extrapolated from the last report. Example: a position of
        // 30000 ms reported 2000 ms ago at speed 1.0 gives 32000 ms. Any other state uses the
        // reported position as is.
        val position = NBCPlayersManager.getCurrentPodcastPlaybackState()?.let {
            if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                (it.position + (SystemClock.elapsedRealtime() - it.lastPositionUpdateTime) * it.playbackSpeed).toLong()
            } else {
                it.position
            }
        }?.coerceIn(0L, maxOf(duration, 0L)) ?: 0L
        // formatElapsedTime takes seconds: 32000 ms becomes 32 seconds and shows as 00:32.
        positionTextView.text = DateUtils.formatElapsedTime(position / 1000)
        durationTextView.text = DateUtils.formatElapsedTime(duration / 1000)
        // Dividing by a duration of 0 is avoided by using progress 0, which leaves the thumb at
        // the range start.
        val progress = if (duration > 0) position.toFloat() / duration else 0f
        // Example: a range of 0 to 200 and progress 0.25 put the thumb at x 50. A zero duration
        // means the thumb jumps there immediately.
        animateScrubberViews(scrubberRangeStart + progress * (scrubberRangeEnd - scrubberRangeStart), 0L, null, null)
    }
}
