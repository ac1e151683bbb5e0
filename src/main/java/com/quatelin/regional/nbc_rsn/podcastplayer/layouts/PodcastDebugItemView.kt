/*
 * A list-item view for one podcast that shows a play icon, a pause icon or a loading spinner to
 * match the shared player state held by NBCPlayersManager. XML attributes set the first icon, the
 * title and the separator at inflation. After active() registers the view, each metadata or
 * playback callback gets the other half of the state from NBCPlayersManager and passes both to one
 * synchronized method. That method compares the current media id with podcastItemId and picks one
 * of four button states. Each state clears the old click subscription and may bind a new debounced
 * one, so callers should set the podcast fields before active() and call release() when the view
 * is discarded.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.layouts

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding2.view.RxView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import com.quatelin.regional.nbc_rsn.extensions.d

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

@Suppress("unused")
class PodcastDebugItemView: ConstraintLayout, NBCPlayersManager.PodcastMediaControllerListener {
    /**
     * Holds the click subscription for the current button state. Every state change clears it
     * first, so a click only ever runs the action of the latest state.
     */
    private val compositeDisposable = CompositeDisposable()

    private var rootConstraintLayout: ConstraintLayout? = null

    private var playPauseImageView: AppCompatImageView? = null
    private var loadingProgressBar: ProgressBar? = null
    private var titleTextView: AppCompatTextView? = null

    private var bottomSeparatorView: View? = null

    /**
     * Compared case-insensitively with the current metadata's media id to decide whether the
     * player state belongs to this item.
     */
    private var podcastItemId = ""
    /**
     * These values are read only inside the start button's click handler, which reads the fields
     * at click time. A setter called after the button was bound still affects the next click.
     */
    private var podcastStreamUrlString = ""
    private var podcastTitleString = ""
    private var podcastSeriesTitleString = ""
    private var podcastArtWorkUrlString = ""
    private var podcastShareUrlString = ""
    private var podcastDuration = 0f
    /**
     * Sent as the team color extra when this item is started and no setter has supplied a color.
     */
    private var podcastTeamColor = Color.BLUE      // default value

    /**
     * All three constructors route to init; only the ones given an AttributeSet apply the XML
     * styling.
     */
    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Listener callback, received only after active() has registered this view; metadata is half
     * of the state needed to pick a button.
     */
    override fun onMetadataChange(metadata: MediaMetadataCompat?) {
        updateViewStyle(metadata)
    }

    /**
     * Listener callback for the other half of the state; the metadata is fetched from
     * NBCPlayersManager.
     */
    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        updateViewStyle(state)
    }

    private fun init(context: Context, attributeSet: AttributeSet?, defStyle: Int) {
        // Inflating with this view as the root attaches the layout's children to it, so the
        // lookups below find them.
        inflate(context, R.layout.podcast_debug_item_view, this).also {
            rootConstraintLayout = it.findViewById(R.id.podcast_debug_item_root_constraint_layout)

            playPauseImageView = it.findViewById(R.id.podcast_debug_item_play_pause_image_view)
            loadingProgressBar = it.findViewById(R.id.podcast_debug_item_loading_progress_bar)

            titleTextView = it.findViewById(R.id.podcast_debug_item_title_text_view)

            bottomSeparatorView = it.findViewById(R.id.podcast_debug_item_bottom_separator_view)
        }

        // Without attributes no initial styling is applied, and the child views keep their layout
        // defaults until active() or forceUpdateViews() runs.
        attributeSet?.let {
            updateViewStyle(context, it, defStyle)
        }
    }

    private fun updateViewStyle(context: Context, attributeSet: AttributeSet, defStyle: Int) {
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.PodcastDebugItemView,
            defStyle,
            0
        ).also {
            // styleable indices: 0 = play/pause image type, 1 = show bottom separator, 2 = item title
            val playPauseImageType = PlayPauseImageType.values()[it.getInt(0, 0)]
            val itemTitleString = it.getString(2) ?: ""
            // The separator is shown when the attribute is absent.
            val showTheBottomSeparator = it.getBoolean(1, true)

            when (playPauseImageType) {
                PlayPauseImageType.NONE -> playPauseImageView?.let { imageView ->
                    imageView.setImageDrawable(null)
                }

                PlayPauseImageType.PLAY -> playPauseImageView?.let { imageView ->
                    imageView.setImageResource(R.drawable.exo_controls_play)
                }

                PlayPauseImageType.PAUSE -> playPauseImageView?.let { imageView ->
                    imageView.setImageResource(R.drawable.exo_controls_pause)
                }
            }
            // Whatever the type, the icon view is made visible and the spinner hidden, even for
            // NONE, where the drawable is null.
            playPauseImageView?.let { imageView ->
                imageView.visibility = View.VISIBLE
            }
            loadingProgressBar?.let { progressBar ->
                progressBar.visibility = View.GONE
            }

            titleTextView?.let { textView ->
                textView.text = itemTitleString
            }

            // INVISIBLE keeps the separator's space in the layout, unlike GONE, so row height
            // stays the same either way.
            if (showTheBottomSeparator) {
                bottomSeparatorView?.let { separatorView ->
                    separatorView.visibility = View.VISIBLE
                }
            } else {
                bottomSeparatorView?.let { separatorView ->
                    separatorView.visibility = View.INVISIBLE
                }
            }

            // Recycled only after all three values have been read, since the TypedArray must not
            // be used after recycle().
            it.recycle()
        }
    }

    /**
     * Pairs the new metadata with the manager's current playback state so the decision always sees
     * both halves.
     */
    private fun updateViewStyle(metadata: MediaMetadataCompat?) {
        d(this, "This is the enter point: PodcastDebugItemView: updateViewStyle -> metadata: $metadata")
        updateViewStyle(metadata, NBCPlayersManager.getCurrentPodcastPlaybackState())
    }

    /**
     * Pairs the new playback state with the manager's current metadata.
     */
    private fun updateViewStyle(playbackState: PlaybackStateCompat?) {
        d(this, "This is the enter point: PodcastDebugItemView: updateViewStyle -> playback state: $playbackState")
        updateViewStyle(NBCPlayersManager.getCurrentPodcastMetadata(), playbackState)
    }

    /**
     * Synchronized on this view, so callbacks arriving close together apply their button changes
     * one at a time.
     */
    @Synchronized
    private fun updateViewStyle(metadata: MediaMetadataCompat?, playbackState: PlaybackStateCompat?) {
        // The log turns the state constant into its name; a null playback state logs as null.
        d(this, "This is the enter point: PodcastDebugItemView: updateViewStyle -> state name: ${playbackState?.let {
            when (it.state) {
                PlaybackStateCompat.STATE_BUFFERING -> {
                    "STATE_BUFFERING"
                }
                PlaybackStateCompat.STATE_CONNECTING -> {
                    "STATE_CONNECTING"
                }
                PlaybackStateCompat.STATE_ERROR -> {
                    "STATE_ERROR"
                }
                PlaybackStateCompat.STATE_FAST_FORWARDING -> {
                    "STATE_FAST_FORWARDING"
                }
                PlaybackStateCompat.STATE_NONE -> {
                    "STATE_NONE"
                }
                PlaybackStateCompat.STATE_PAUSED -> {
                    "STATE_PAUSED"
                }
                PlaybackStateCompat.STATE_PLAYING -> {
                    "STATE_PLAYING"
                }
                PlaybackStateCompat.STATE_REWINDING -> {
                    "STATE_REWINDING"
                }
                PlaybackStateCompat.STATE_STOPPED -> {
                    "STATE_STOPPED"
                }
                else -> {
                    "UNKNOWN_STATE"
                }
            }
        }}")

        (metadata?.description?.mediaId)?.let {
            // Only a matching id can show anything but the start button. For example, a media id
            // of "ABC" with podcastItemId "abc" in STATE_PAUSED gives the resume button,
            // STATE_PLAYING gives pause, STATE_CONNECTING gives the spinner, and STATE_STOPPED
            // gives start.
            if (it.equals(podcastItemId, ignoreCase = true)) {
                if (playbackState?.state == PlaybackStateCompat.STATE_PAUSED) {
                    changeToResumeButton()
                } else if (playbackState?.state == PlaybackStateCompat.STATE_BUFFERING || playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
                    changeToPauseButton()
                } else if (playbackState?.state == PlaybackStateCompat.STATE_CONNECTING) {
                    changeToLoadingSpinner()
                } else {
                    // Covers every other state, such as NONE, STOPPED and ERROR, and a null
                    // playback state.
                    changeToStartButton()
                }
            } else {
                changeToStartButton()
            }
        } ?: run {
            // Reached when there is no metadata, no description or no media id, so this item shows
            // as not started.
            changeToStartButton()
        }
    }

    /**
     * Draws the same play icon as the start button, but a click resumes the current podcast
     * instead of starting this item from scratch.
     */
    private fun changeToResumeButton() {
        d(this, "This is the enter point: PodcastDebugItemView: changeToResumeButton")
        playPauseImageView?.let { imageView ->
            imageView.visibility = View.VISIBLE
            loadingProgressBar?.let { progressBar ->
                progressBar.visibility = View.GONE
            }
            imageView.setImageResource(R.drawable.exo_controls_play)

            // Clearing disposes the previous state's click subscription, so a stale start or pause
            // action cannot fire.
            compositeDisposable?.let { disposable ->
                disposable.clear()
            }

            // Debounce emits a click only after 500 ms with no further clicks, so a burst of taps
            // runs the action once. The result is moved to the main thread before the action runs.
            compositeDisposable?.let { disposable ->
                disposable.add(RxView.clicks(imageView)
                    .debounce(500.toLong(), TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // resume playing the podcast
                        NBCPlayersManager.resumePodcast()
                    })
            }
        }
    }

    private fun changeToStartButton() {
        d(this, "This is the enter point: PodcastDebugItemView: changeToStartButton")
        // Drawn when this item is not the current podcast or is not in an active state; a click
        // starts it as a new podcast.
        playPauseImageView?.let { imageView ->
            imageView.visibility = View.VISIBLE
            loadingProgressBar?.let { progressBar ->
                progressBar.visibility = View.GONE
            }
            imageView.setImageResource(R.drawable.exo_controls_play)

            compositeDisposable?.let { disposable ->
                disposable.clear()
            }
            compositeDisposable?.add(RxView.clicks(imageView)
                .debounce(500.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A fresh Bundle is built on each click from the current field values,
                    // together with the parsed stream URL passed below.
                    val extras = Bundle()
                    extras.putString("podcast_media_art19_id_key", podcastItemId)
                    extras.putString("podcast_media_art19_stream_url_key", podcastStreamUrlString)
                    extras.putString("podcast_media_art19_title_key", podcastTitleString)
                    extras.putString("podcast_media_art19_series_title_key", podcastSeriesTitleString)
                    extras.putString("podcast_media_art19_art_work_url_key", podcastArtWorkUrlString)
                    extras.putString("podcast_media_art19_share_url_key", podcastShareUrlString)
                    extras.putFloat("podcast_media_art19_duration_key", podcastDuration)
                    extras.putInt("podcast_media_art19_team_color_key", podcastTeamColor)

                    // start a new podcast
                    NBCPlayersManager.startNewPodcast(Uri.parse(podcastStreamUrlString), extras)
                })
        }
    }

    /**
     * Shown while this item is playing or buffering; a click pauses it.
     */
    private fun changeToPauseButton() {
        d(this, "This is the enter point: PodcastDebugItemView: changeToPauseButton")
        playPauseImageView?.let { imageView ->
            imageView.visibility = View.VISIBLE
            loadingProgressBar?.let { progressBar ->
                progressBar.visibility = View.GONE
            }
            imageView.setImageResource(R.drawable.exo_controls_pause)

            compositeDisposable?.let { disposable ->
                disposable.clear()
            }

            compositeDisposable?.add(RxView.clicks(imageView)
                .debounce(500.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // pause the podcast playing
                    NBCPlayersManager.pausePodcast()
                })
        }
    }

    /**
     * Hides the icon and shows the progress bar. The subscription is cleared and none is added, so
     * the item has no click action while connecting.
     */
    private fun changeToLoadingSpinner() {
        d(this, "This is the enter point: PodcastDebugItemView: changeToLoadingSpinner")
        playPauseImageView?.let { imageView ->
            imageView.visibility = View.GONE
            loadingProgressBar?.let { progressBar ->
                progressBar.visibility = View.VISIBLE
            }

            compositeDisposable?.let { disposable ->
                disposable.clear()
            }
        }
    }

    /**
     * Registers for callbacks, then pulls the current state at once, so the button is right
     * without waiting for the next change.
     */
    fun active() {
        // add a new MediaControllerListener, and get the update info
        NBCPlayersManager.addMediaControllerListener(this)

        updateViewStyle(NBCPlayersManager.getCurrentPodcastMetadata(), NBCPlayersManager.getCurrentPodcastPlaybackState())
    }

    fun setPodcastItemId(id: String) {
        podcastItemId = id
    }

    fun setPodcastStreamUrl(urlString: String) {
        podcastStreamUrlString = urlString
    }

    /**
     * Unlike the other setters, this also updates the visible title, overriding any title set from
     * XML.
     */
    fun setPodcastTitle(title: String) {
        podcastTitleString = title
        titleTextView?.let {
            it.text = title
        }
    }

    fun setPodcastSeriesTitle(seriesTitle: String) {
        podcastSeriesTitleString = seriesTitle
    }

    fun setPodcastArtWorkUrl(urlString: String) {
        podcastArtWorkUrlString = urlString
    }

    fun setPodcastShareUrl(urlString: String) {
        podcastShareUrlString = urlString
    }

    fun setPodcastDuration(duration: Float) {
        podcastDuration = duration
    }

    fun setPodcastTeamColor(color: Int) {
        podcastTeamColor = color
    }

    /**
     * Runs the same pull as active() without registering again, for refreshing the button after
     * the item's id or fields change.
     */
    fun forceUpdateViews() {
        updateViewStyle(NBCPlayersManager.getCurrentPodcastMetadata(), NBCPlayersManager.getCurrentPodcastPlaybackState())
    }

    /**
     * Uses the same VISIBLE/INVISIBLE rule as the XML attribute.
     */
    fun setUpBottomSeparatorViewVisibility(show: Boolean) {
        if (show) {
            bottomSeparatorView?.let { separatorView ->
                separatorView.visibility = View.VISIBLE
            }
        } else {
            bottomSeparatorView?.let { separatorView ->
                separatorView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Clears only the click subscription and leaves the icon as drawn; a later callback or
     * forceUpdateViews() binds a new subscription.
     */
    fun release() {
        compositeDisposable?.let { disposable ->
            disposable.clear()
        }
    }

    /**
     * The declaration order is the integer mapping used for the XML attribute (0 NONE, 1 PLAY, 2
     * PAUSE), so reordering changes how existing layouts are read.
     */
    enum class PlayPauseImageType {
        NONE, PLAY, PAUSE
    }
}
