/*
 * Handles media-session commands for podcast playback and ties them to audio focus. Play and
 * play-from-URI requests first ask for focus and start playback only when it is granted at once.
 * API 26 and later use a cached AudioFocusRequest, and older levels use the stream-based call. A
 * delayed grant or a transient loss sets one of two flags, guarded by focusLock, that the focus
 * listener reads to restart playback on a later AUDIOFOCUS_GAIN; a pause or a full loss clears
 * both. Each playback action is passed to the context when it is a PodcastPlaybackService and does
 * nothing otherwise.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.intent

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.annotation.RequiresApi

import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import com.quatelin.regional.nbc_rsn.extensions.d
import com.quatelin.regional.nbc_rsn.podcastplayer.models.PodcastMediaSource
import com.quatelin.regional.nbc_rsn.podcastplayer.services.PodcastPlaybackService

/**
 * Context is expected to be the PodcastPlaybackService that owns the session; each *PlaybackNow
 * helper casts it and skips the call if the cast fails, while the audio focus code works with any
 * Context.
 */
class PodcastMediaSessionCallback(
    private val context: Context?,
    private val mediaSession: MediaSessionCompat?
): MediaSessionCompat.Callback() {

    /**
     * Null when the context is null or yields no AudioManager; every focus request then reports
     * failure, so playback never starts from onPlay or onPlayFromUri.
     */
    private var audioManager: AudioManager? = null
    /**
     * One listener kept for the object's lifetime, so the pre-26 abandon call passes the same
     * instance that the request registered.
     */
    private var audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    /**
     * Built lazily on the first API 26+ focus request and reused afterwards, so abandonAudioFocus
     * releases the same request that was granted.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    init {
        audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // The listener built here reads focusLock and the two flags only when a focus change
        // arrives, by which time the fields declared below have been initialized.
        audioFocusChangeListener = createAudioFocusChangeListener()
    }

    /**
     * Guards playbackDelayed and resumeOnFocusGain, which are written both from session callbacks
     * and from the focus listener.
     */
    private val focusLock = Any()
    /**
     * Set after the system answered a focus request with AUDIOFOCUS_REQUEST_DELAYED; the next
     * AUDIOFOCUS_GAIN then starts playback.
     */
    private var playbackDelayed = false
    /**
     * Set after a transient loss interrupted audio that was not paused, so the matching
     * AUDIOFOCUS_GAIN resumes it.
     */
    private var resumeOnFocusGain = false

    override fun onPlay() {
        d(
            any = this,
            value = "This is the enter point: PodcastMediaSessionCallback -> onPlay"
        )

        // Playback starts only on an immediate grant; a delayed grant returns false here and
        // leaves the start to the focus listener.
        val respondOfAudioFocusRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getRespondOfAudioFocusRequestApi26()
        } else {
            getRespondOfAudioFocusRequest()
        }

        if (respondOfAudioFocusRequest) {
            startPlaybackNow()
        }
    }

    /**
     * The uri argument is only logged; the episode is described entirely by the extras bundle.
     */
    override fun onPlayFromUri(uri: Uri?, extras: Bundle?) {
        d(
            any = this,
            value = "This is the enter point: PodcastMediaSessionCallback -> onPlayFromUri -> uri: $uri, extras: $extras"
        )

        // The extras are saved and the service is put into its connecting state before the
        // metadata is built and before focus is requested.
        NBCPlayersManager.saveNewPodcastMediaSourceFrom(extras)
        (context as? PodcastPlaybackService)?.setPlaybackStateToConnectingTypeOne()

        // Each missing key falls back to its default: strings become empty, duration 0f and team
        // color the fixed integer below. If extras itself is null, the string fields are set to
        // null, while duration and color take the same defaults through the elvis operators.
        val podcastMediaSource = PodcastMediaSource()
        podcastMediaSource.id = extras?.getString(
            "podcast_media_art19_id_key", ""
        )
        podcastMediaSource.streamUrl = extras?.getString(
            "podcast_media_art19_stream_url_key", ""
        )

        podcastMediaSource.title = extras?.getString(
            "podcast_media_art19_title_key", ""
        )
        podcastMediaSource.seriesTitle = extras?.getString(
            "podcast_media_art19_series_title_key", ""
        )
        podcastMediaSource.artWorkUrl = extras?.getString(
            "podcast_media_art19_art_work_url_key", ""
        )
        podcastMediaSource.shareUrl = extras?.getString(
            "podcast_media_art19_share_url_key", ""
        )
        podcastMediaSource.duration = extras?.getFloat(
            "podcast_media_art19_duration_key", 0f
        ) ?: 0f
        podcastMediaSource.teamColor = extras?.getInt(
            "podcast_media_art19_team_color_key", 0xFF0000FF.toInt()
        ) ?: 0xFF0000FF.toInt()

        (context as? PodcastPlaybackService)?.setMetadataWithPodcastMediaSource(
            mSource = podcastMediaSource
        )

        // Same focus gate as onPlay, so on a delayed or failed grant the new metadata is in place
        // but playback does not start.
        val respondOfAudioFocusRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getRespondOfAudioFocusRequestApi26()
        } else {
            getRespondOfAudioFocusRequest()
        }

        if (respondOfAudioFocusRequest) {
            startPlaybackNow()
        }
    }

    override fun onPause() {
        d(
            any = this,
            value = "This is the enter point: PodcastMediaSessionCallback -> onPause"
        )
        // Clearing both flags keeps a later AUDIOFOCUS_GAIN from restarting audio the user paused;
        // focus itself is kept here and released only in onStop.
        synchronized(focusLock) {
            playbackDelayed = false
            resumeOnFocusGain = false
        }
        pausePlaybackNow()
    }

    override fun onSeekTo(pos: Long) {
        d(
            any = this,
            value = "This is the enter point: PodcastMediaSessionCallback -> onSeekTo"
        )
        seekToPlaybackNow(pos = pos)
    }

    override fun onPrepare() {
        // Nothing here
    }

    override fun onStop() {
        d(
            any = this,
            value = "This is the enter point: PodcastMediaSessionCallback -> onStop"
        )
        stopPlaybackNow()
    }

    override fun onFastForward() {
        d(
            any = this,
            value = "This is the enter point: PodcastMediaSessionCallback -> onFastForward"
        )
        fastForward10SecPlaybackNow()
    }

    override fun onRewind() {
        d(
            any = this,
            value = "This is the enter point: PodcastMediaSessionCallback -> onRewind"
        )
        rewind10SecPlaybackNow()
    }

    /**
     * Next and previous buttons become 10-second skips. Only ACTION_UP is acted on, so one press,
     * which sends a down and an up event, skips once.
     */
    override fun onMediaButtonEvent(mediaButtonEvent: Intent?): Boolean {
        mediaButtonEvent?.let {
            @Suppress("DEPRECATION")
            val keyEvent: KeyEvent? = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT)
            keyEvent?.let {
                if (it.action == KeyEvent.ACTION_UP) {
                    if (it.keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) {
                        d(
                            any = this,
                            value = "This is the enter point: PodcastMediaSessionCallback -> onMediaButtonEvent -> onFastForward"
                        )
                        fastForward10SecPlaybackNow()
                    } else if (it.keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                        d(
                            any = this,
                            value = "This is the enter point: PodcastMediaSessionCallback -> onMediaButtonEvent -> onRewind"
                        )
                        rewind10SecPlaybackNow()
                    }
                }
            }
        }
        // The event is still handed to the base class, whose result is returned, so other keys
        // such as play and pause get the default dispatch.
        return super.onMediaButtonEvent(mediaButtonEvent)
    }

    /**
     * Action strings other than the two listed are ignored.
     */
    override fun onCustomAction(action: String?, extras: Bundle?) {
        when(action) {
            "podcast_custom_action_fast_forward_10_sec" -> {
                d(
                    any = this,
                    value = "This is the enter point: PodcastMediaSessionCallback -> onFastForward"
                )
                fastForward10SecPlaybackNow()
            }
            "podcast_custom_action_rewind_10_sec" -> {
                d(
                    any = this,
                    value = "This is the enter point: PodcastMediaSessionCallback -> onRewind"
                )
                rewind10SecPlaybackNow()
            }
        }
    }

    /**
     * Returns true only for AUDIOFOCUS_REQUEST_GRANTED. For DELAYED it sets playbackDelayed and
     * returns false, and FAILED or any other code also gives false.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun getRespondOfAudioFocusRequestApi26(): Boolean {
        var result = false

        // An existing request is reused as is; the builder runs only when none has been built yet.
        audioFocusRequest?.let {

        } ?: run {
            val audioFocusRequestBuilder = AudioFocusRequest.Builder(
                AudioManager.AUDIOFOCUS_GAIN
            ).also { it1 ->
                val audioAttributeBuilder = AudioAttributes.Builder().apply {
                    setUsage(AudioAttributes.USAGE_MEDIA)
                    // With setWillPauseWhenDucked(true) below, the system sends
                    // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK to the listener instead of lowering the
                    // volume itself, and the listener then pauses.
                    setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                }.build()

                it1.setAudioAttributes(audioAttributeBuilder)
                // Accepting a delayed gain is what allows requestAudioFocus to answer
                // AUDIOFOCUS_REQUEST_DELAYED below.
                it1.setAcceptsDelayedFocusGain(true)
                it1.setWillPauseWhenDucked(true)
                // The stored listener is attached when present; a fresh one is created only if the
                // field is null.
                audioFocusChangeListener?.let { audioFocusChangeListener ->
                    it1.setOnAudioFocusChangeListener(audioFocusChangeListener) ?: run {
                        it1.setOnAudioFocusChangeListener(
                            createAudioFocusChangeListener()
                        )
                    }
                } ?: run {
                    it1.setOnAudioFocusChangeListener(
                        createAudioFocusChangeListener()
                    )
                }
            }
            audioFocusRequest = audioFocusRequestBuilder.build()
        }

        // A null AudioManager is treated as a failed request.
        audioFocusRequest?.let { audioFocusRequest ->
            val audioFocusRequestSuccess =
                audioManager?.requestAudioFocus(audioFocusRequest)
                    ?: AudioManager.AUDIOFOCUS_REQUEST_FAILED

            synchronized(focusLock) {
                result = when (audioFocusRequestSuccess) {
                    AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                        false
                    }
                    AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                        true
                    }
                    AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                        playbackDelayed = true // It is only available on API level >= 26
                        false
                    }
                    else -> {
                        false
                    }
                }
            }
        }

        return result
    }

    /**
     * Stream-based request for levels below 26, with no delayed grant; any answer other than
     * granted, including the null from a missing AudioManager, returns false.
     */
    private fun getRespondOfAudioFocusRequest(): Boolean {
        @Suppress("DEPRECATION")
        return audioManager?.requestAudioFocus(
            audioFocusChangeListener ?: createAudioFocusChangeListener(),
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    /**
     * Releases focus through the same mechanism used to request it; nothing is released if the
     * request or the listener was never created.
     */
    private fun abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let { audioFocusRequest ->
                audioManager?.abandonAudioFocusRequest(audioFocusRequest)
            }
        } else {
            @Suppress("DEPRECATION")
            audioFocusChangeListener?.let {
                audioManager?.abandonAudioFocus(it)
            }
        }
    }

    /**
     * Maps focus changes onto playback. A gain resumes only when a flag says so, a full loss
     * pauses through the session, and both transient losses pause the service directly while
     * recording whether to resume.
     */
    private fun createAudioFocusChangeListener(): AudioManager.OnAudioFocusChangeListener {
        return object : AudioManager.OnAudioFocusChangeListener {
            override fun onAudioFocusChange(focusChange: Int) {
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        d(
                            any = this,
                            value = "This is the enter point: onAudioFocusChange to AUDIOFOCUS_GAIN"
                        )
                        // A plain gain with neither flag set, such as after the user paused, does
                        // nothing.
                        if (playbackDelayed || resumeOnFocusGain) {
                            synchronized(focusLock) {
                                playbackDelayed = false
                                resumeOnFocusGain = false
                            }
                            startPlaybackNow()
                        }
                    }
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        d(
                            any = this,
                            value = "This is the enter point: onAudioFocusChange to AUDIOFOCUS_LOSS"
                        )
                        synchronized(focusLock) {
                            resumeOnFocusGain = false
                            playbackDelayed = false
                        }
                        // Pausing through transport controls reaches this callback's onPause,
                        // which clears the flags again and pauses the service; focus is not
                        // abandoned.
                        mediaSession?.controller?.transportControls?.pause()
                    }
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        d(
                            any = this,
                            value = "This is the enter point: onAudioFocusChange to AUDIOFOCUS_LOSS_TRANSIENT"
                        )
                        synchronized(focusLock) {
                            playbackDelayed = false
                            // Example: state PLAYING gives true, so playback returns on the next
                            // gain; state PAUSED gives false; a null controller or state also
                            // compares unequal and gives true.
                            resumeOnFocusGain =
                                mediaSession?.controller?.playbackState?.state != PlaybackStateCompat.STATE_PAUSED
                        }
                        // Pausing the service directly skips onPause, so this flag stays set and
                        // focus is kept, so this listener still receives the later AUDIOFOCUS_GAIN.
                        pausePlaybackNow()
                    }
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        d(
                            any = this,
                            value = "This is the enter point: onAudioFocusChange to AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK"
                        )
                        synchronized(focusLock) {
                            playbackDelayed = false
                            resumeOnFocusGain =
                                mediaSession?.controller?.playbackState?.state != PlaybackStateCompat.STATE_PAUSED
                        }
                        // Ducking is handled as a pause, with the same resume rule as a transient
                        // loss.
                        pausePlaybackNow()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The session is activated and the other persistent player is paused or stopped before the
     * service starts podcast playback.
     */
    private fun startPlaybackNow() {
        mediaSession?.isActive = true
        NBCPlayersManager.pauseOrStopPersistentPlayerForPodcastResumeOrStart()
        (context as? PodcastPlaybackService)?.playPodcastPlayback()
    }

    /**
     * Leaves audio focus and the flags untouched; callers that need the flags cleared, such as
     * onPause, clear them first.
     */
    private fun pausePlaybackNow() {
        (context as? PodcastPlaybackService)?.pausePodcastPlayback()
    }

    private fun seekToPlaybackNow(pos: Long) {
        (context as? PodcastPlaybackService)?.seekToPodcastPlayback(position = pos)
    }

    /**
     * Focus is abandoned and the session deactivated before the player is stopped with reset =
     * false. A later onPlay requests focus again, reusing the cached request on API 26+.
     */
    private fun stopPlaybackNow() {
        abandonAudioFocus()
        mediaSession?.isActive = false
        (context as? PodcastPlaybackService)?.stopPodcastPlayer(reset = false)
    }

    /**
     * The 10-second step is left to the service; session callbacks, media buttons and custom
     * actions all reach the service through this helper and the rewind one below.
     */
    private fun fastForward10SecPlaybackNow() {
        (context as? PodcastPlaybackService)?.fastForward10SecPlayback()
    }

    private fun rewind10SecPlaybackNow() {
        (context as? PodcastPlaybackService)?.rewind10SecPlayback()
    }

}
