/*
 * Binds one podcast episode row in a list: it fills the text views, sets up a collapsible
 * description and a share button, and turns the image into a play control that follows the shared
 * player. When updateViews receives media metadata and playback state, it compares the playing
 * media id with this row's podcastItemId and picks one of three button modes. Each mode clears the
 * shared compositeDisposable and subscribes a new debounced click handler. The resume and pause
 * modes also add a one-second ticker that rewrites the duration text as "position / total". The
 * start bundle is built from the podcast fields at click time, so those fields must already hold
 * this episode's values.
 */
package com.quatelin.regional.nbc_rsn.podcast.components

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import com.quatelin.regional.nbc_rsn.databinding.PodcastListItemBinding
import com.quatelin.regional.nbc_rsn.extensions.d
import com.quatelin.regional.nbc_rsn.podcast.PodcastFragment
import com.quatelin.regional.nbc_rsn.podcast.models.PodcastEpisode
import com.quatelin.regional.nbc_rsn.podcastplayer.layouts.PodcastBaseViewHolder
import com.quatelin.regional.nbc_rsn.utils.NativeShareUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

/**
 * teamColour is used twice: as the play image's background and as the team colour sent in the
 * bundle that starts playback.
 */
class PodcastViewHolder(binding: PodcastListItemBinding, private val teamColour: Int) :
    PodcastBaseViewHolder(binding.root) {
    val image: ImageView = binding.episodePlaypause
    val title: TextView = binding.episodeTitle
    val duration: TextView = binding.episodeDuration
    val releasedDate: TextView = binding.episodeReleasedDate
    val share: ImageView = binding.episodeShare
    val description: TextView = binding.episodeDescription
    val moreOrLess: TextView = binding.episodeMoreLess

    /**
     * Number of description lines shown while collapsed, and the minimum line count that makes the
     * More/Less toggle appear.
     */
    private val SHOW_MORE_OR_LESS_THRESHOLD = 3
    /**
     * Line limit while expanded; the toggle also uses it as the flag for the expanded state.
     */
    private val MAXIMUM_LINES = 30

    init {
        // Runs once per holder, not once per bind.
        register()
    }

    fun bind(
        podcastFragment: PodcastFragment?,
        podcastEpisode: PodcastEpisode,
        seriesTitle: String?
    ) {

        image?.setBackgroundColor(teamColour)

        title?.text = podcastEpisode.getEpisodeTitle()
        duration?.text = podcastEpisode.getDurationString()
        releasedDate?.text = podcastEpisode.getDateString()
        setUpDescription(podcastEpisode.getDescription())

        // The listener is replaced on every bind, so a recycled row shares its current episode. If
        // podcastFragment is null, a null activity is passed; a host activity that is not a
        // MainActivity makes the cast throw.
        share?.setOnClickListener {
            val podcast = podcastEpisode.getFeedComponent()
            NativeShareUtils.share(
                NativeShareUtils.ShareInfo(
                    podcastFragment?.activity as MainActivity?,
                    podcast, podcast.shareUrl, null, null, podcastEpisode.getEpisodeTitle(), null)
            )
        }


        // Runs after this row's own views are filled.
        bind(podcastEpisode, seriesTitle)
    }

    private fun setUpDescription(descriptionString: String?) {

        // A null description shows as empty text, so nothing from a recycled row is left behind.
        description?.text = descriptionString ?: ""

        // Ellipsize is turned off so the layout keeps every line and lineCount reports the full
        // count. Ellipsizing is switched on only after the check below.
        description?.maxLines = SHOW_MORE_OR_LESS_THRESHOLD
        description?.ellipsize = null

        // A recycled holder may still show a visible toggle and its click listener from the
        // previous episode, so both are reset before measuring.
        resetMoreOrLessTextView()

        // The line count is only known after layout, so the check waits for the next layout pass.
        description?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself so it runs once per bind; later relayouts caused by
                // the toggle do not re-register the click handler.
                description?.removeOnLayoutChangeListener(this)
                if (description.lineCount > SHOW_MORE_OR_LESS_THRESHOLD) {
                    moreOrLess?.visibility = View.VISIBLE
                    description.ellipsize = TextUtils.TruncateAt.END
                    moreOrLess?.setOnClickListener {
                        // maxLines equal to MAXIMUM_LINES means the text is expanded, so this
                        // click collapses it; any other value expands it.
                        if (description.maxLines == MAXIMUM_LINES) {
                            description.maxLines = SHOW_MORE_OR_LESS_THRESHOLD
                            moreOrLess.setText(R.string.more)
                        } else {
                            description.maxLines = MAXIMUM_LINES
                            moreOrLess.setText(R.string.less)
                        }
                        // The new maxLines only takes effect after the view is measured again.
                        description.requestLayout()
                    }
                }
            }
        })
    }

    private fun resetMoreOrLessTextView() {
        // INVISIBLE rather than GONE keeps the toggle's space, so the row height does not jump
        // when it appears.
        moreOrLess?.visibility = View.INVISIBLE
        moreOrLess?.setText(R.string.more)
        moreOrLess?.setOnClickListener(null)
    }

    /**
     * Resume mode: the image is shown unselected, a click resumes the paused podcast, and the
     * ticker shows the held position.
     */
    private fun changeToResumeButtonAndUpdatePlaybackTime() {
        d(this, "This is the enter point: PodcastViewHolder: changeToResumeButton")
        if (image != null) {

            // Neutralize image button.
            if (image.isSelected) {
                image.isSelected = false
            }

            // The disposable is created lazily here because any of the three modes may run first.
            if (compositeDisposable == null) {
                compositeDisposable = CompositeDisposable()
            }

            // Clearing disposes the previous mode's click handler and ticker, so only one handler
            // and at most one ticker stay active.
            compositeDisposable?.clear()

            // With debounce, a click fires only after 200 ms with no further clicks, so a quick
            // double tap triggers a single resume. Results are moved back to the main thread
            // before the player is called.
            compositeDisposable?.add(
                RxView.clicks(image)
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        NBCPlayersManager.resumePodcast()
                    }
            )

            // The interval starts immediately, then ticks every 1000 ms until the next clear.
            compositeDisposable?.add(
                Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // While playing, the position is extrapolated from the last update. For
                        // example, position 10,000 ms, updated 2,000 ms ago at speed 1.0, gives
                        // 12,000, shown as "00:12". Paused states use the stored position, and a
                        // missing state gives 0.
                        val playbackPosition = NBCPlayersManager.getCurrentPodcastPlaybackState()?.let {
                            if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                                (it.position + (SystemClock.elapsedRealtime() - it.lastPositionUpdateTime) * it.playbackSpeed).toLong()
                            } else {
                                it.position
                            }
                        }?.toFloat() ?: 0f
                        duration?.text = getHourMinuteAndSecondString(playbackPosition) + " / " + getHourMinuteAndSecondString(podcastDuration)
                    }
            )

        }
    }

    /**
     * Start mode: the image is unselected and no ticker runs, so the duration text keeps its last
     * value.
     */
    private fun changeToStartButton() {
        d(this, "This is the enter point: PodcastViewHolder: changeToStartButton")
        if (image != null) {

            // Neutralize image button.
            if (image.isSelected) {
                image.isSelected = false
            }

            if (compositeDisposable == null) {
                compositeDisposable = CompositeDisposable()
            }

            compositeDisposable?.clear()

            compositeDisposable?.add(
                RxView.clicks(image)
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The bundle is filled when the click happens, so it carries the holder's
                        // fields as they are at that moment.
                        val bundle = Bundle()
                        bundle.putString("podcast_media_art19_id_key", podcastItemId)
                        bundle.putString("podcast_media_art19_stream_url_key", podcastStreamUrlString)
                        bundle.putString("podcast_media_art19_title_key", podcastTitleString)
                        bundle.putString("podcast_media_art19_series_title_key", podcastSeriesTitleString)
                        bundle.putString("podcast_media_art19_art_work_url_key", podcastArtWorkUrlString)
                        bundle.putString("podcast_media_art19_share_url_key", podcastShareUrlString)
                        bundle.putFloat("podcast_media_art19_duration_key", podcastDuration)
                        bundle.putInt("podcast_media_art19_team_color_key", teamColour)
                        // The stream URL string is parsed as given; the same string is also stored
                        // in the bundle.
                        NBCPlayersManager.startNewPodcast(Uri.parse(podcastStreamUrlString), bundle)
                    }
            )

        }
    }

    /**
     * Pause mode: the image is selected to show the pause look, a click pauses, and the ticker
     * shows live progress.
     */
    private fun changeToPauseButtonAndUpdatePlaybackTime() {
        d(this, "This is the enter point: PodcastViewHolder: changeToPauseButton")
        if (image != null) {

            // Select image to display as the pause button.
            if (!image.isSelected) {
                image.isSelected = true
            }

            if (compositeDisposable == null) {
                compositeDisposable = CompositeDisposable()
            }

            compositeDisposable?.clear()

            compositeDisposable?.add(
                RxView.clicks(image)
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        NBCPlayersManager.pausePodcast()
                    }
            )

            compositeDisposable?.add(
                Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val playbackPosition = NBCPlayersManager.getCurrentPodcastPlaybackState()?.let {
                            if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                                (it.position + (SystemClock.elapsedRealtime() - it.lastPositionUpdateTime) * it.playbackSpeed).toLong()
                            } else {
                                it.position
                            }
                        }?.toFloat() ?: 0f
                        duration?.text = getHourMinuteAndSecondString(playbackPosition) + " / " + getHourMinuteAndSecondString(podcastDuration)
                    }
            )

        }
    }

    /**
     * Formats milliseconds as H:MM:SS when there is at least one hour, otherwise as MM:SS.
     * Negative input is made positive and the value is rounded to the nearest millisecond first.
     * For example, 3,725,400 gives "1:02:05" and 125,000 gives "02:05".
     */
    private fun getHourMinuteAndSecondString(milliseconds: Float): String {
        var time = milliseconds
        if (time < 0) {
            time = -time
        }
        return if (TimeUnit.MILLISECONDS.toHours(time.roundToLong()) > 0) {
            // Minutes are total minutes minus the whole hours, and seconds are total seconds minus
            // the whole minutes.
            String.format("%d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(time.roundToLong()), TimeUnit.MILLISECONDS.toMinutes(time.roundToLong()) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(time.roundToLong())
            ), TimeUnit.MILLISECONDS.toSeconds(time.roundToLong()) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(time.roundToLong())
            )
            )
        } else {
            String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(time.roundToLong()), TimeUnit.MILLISECONDS.toSeconds(time.roundToLong()) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(time.roundToLong())
            )
            )
        }
    }

    /**
     * Called with the player's current metadata and state; it resets this row's button mode and
     * any progress text.
     */
    override fun updateViews(metadata: MediaMetadataCompat?, state: PlaybackStateCompat?) {
        super.updateViews(metadata, state)
        val currentlyPlayingPodcast = metadata?.description

        // A saved position above zero is shown at once. If a ticker is active, it overwrites this
        // on its first tick.
        val pausedPosition = NBCPlayersManager.getSavedPlaybackPosition(podcastItemId)
        if (pausedPosition > 0) {
            duration?.text = getHourMinuteAndSecondString(pausedPosition.toFloat()) + " / " + getHourMinuteAndSecondString(podcastDuration)
        }

        // Media ids are compared without regard to case. Null metadata or a different id puts this
        // row in start mode.
        if (currentlyPlayingPodcast?.mediaId?.equals(podcastItemId, true) == true) {
            // Paused leads to resume mode; buffering, playing or connecting leads to pause mode;
            // any other state, or a null state, leads to start mode.
            if (state?.state == PlaybackStateCompat.STATE_PAUSED) {
                changeToResumeButtonAndUpdatePlaybackTime()
            } else if (state?.state == PlaybackStateCompat.STATE_BUFFERING || state?.state == PlaybackStateCompat.STATE_PLAYING) {
                changeToPauseButtonAndUpdatePlaybackTime()
            } else if (state?.state == PlaybackStateCompat.STATE_CONNECTING) {
                changeToPauseButtonAndUpdatePlaybackTime()
            } else {
                changeToStartButton()
            }
        } else {
            changeToStartButton()
        }
    }
}
