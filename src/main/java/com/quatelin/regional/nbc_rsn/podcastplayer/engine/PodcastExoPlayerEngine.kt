/*
 * Drives one ExoPlayer for podcast audio. initializePlayer builds the player and its listener,
 * preparePlayerIfNeeded loads the episode NBCPlayersManager currently describes, and the play,
 * pause, seek and skip methods act on that player. The player and the current episode live in
 * mutable fields that release clears, and every player call goes through a null-safe access.
 * Progress goes to the save listener on each ready state, before switching episodes and on a
 * resumable release. On prepare it is read back from NBCPlayersManager. State changes are
 * forwarded to the hosting context when that context is a PodcastPlaybackService.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.engine

import android.content.Context
import android.net.Uri
import android.os.Build
import android.support.v4.media.MediaMetadataCompat

import com.comscore.Analytics
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import com.quatelin.regional.nbc_rsn.extensions.d
import com.quatelin.regional.nbc_rsn.podcastplayer.models.PlaybackValuesItem
import com.quatelin.regional.nbc_rsn.podcastplayer.models.PodcastMediaSource
import com.quatelin.regional.nbc_rsn.podcastplayer.services.PodcastPlaybackService
import com.quatelin.regional.nbc_rsn.utils.UserAgentUtils
import kotlin.math.max
import kotlin.math.min

/**
 * Manages all player logic
 */
class PodcastExoPlayerEngine(
    private val context: Context,
    private val savePlaybackValuesListener: PodcastPlayerEngineContract.OnSavePlaybackValuesListener?
) : PodcastPlayerEngineContract.Engine {

    /**
     * Null before initializePlayer and after release. In that window player calls are skipped and
     * the position getters return 0.
     */
    private var exoPlayer: ExoPlayer? = null
    private var trackSelector: DefaultTrackSelector? = null

    private var audioMediaSource: MediaSource? = null
    private var currentPodcastMediaSource: PodcastMediaSource? = null


    /**
     * Start-of-episode defaults: window 0 at 0 ms. They are used when nothing is saved and written
     * back when an episode ends.
     */
    private var currentWindowDefault = 0
    private var playbackPositionDefault = 0L

    @Synchronized
    override fun initializePlayer() {
        // Releases any earlier player without saving progress, so repeated calls do not leave an
        // old ExoPlayer running. Because release also clears currentPodcastMediaSource, the next
        // preparePlayerIfNeeded always treats its episode as new.
        release(false)

        val videoTrackSelectionFactory =
            AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(context, videoTrackSelectionFactory)

        exoPlayer = ExoPlayer.Builder(context).setTrackSelector(trackSelector!!).build()

        // The listener passes state changes to handleOnPlayerStateChanged, and each new player
        // gets its own listener.
        exoPlayer?.addListener(getNewPlayerEventListener())
    }


    @Synchronized
    override fun preparePlayerIfNeeded() {
        // ids are compared case-insensitively; a missing requested id always counts as new
        val isNewMediaSource = !(NBCPlayersManager.getIdFromPodcastMediaSource()
            ?.equals(currentPodcastMediaSource?.id ?: "", ignoreCase = true) ?: false)

        // Example: a requested "ABC" against a current "abc" is the same episode, so nothing
        // happens. With no current episode the requested id is compared to the empty string, so an
        // empty requested id also counts as unchanged.
        if (isNewMediaSource) {

            // Saves the outgoing episode's progress while currentPodcastMediaSource still points
            // to it. After the reassignment below, a save would be filed under the new id.
            savePlaybackValues(true)

            // Snapshots the requested episode, turning null strings into empty ones. Duration and
            // team color are copied as returned.
            PodcastMediaSource().apply {
                id = NBCPlayersManager.getIdFromPodcastMediaSource() ?: ""
                streamUrl = NBCPlayersManager.getStreamUrlFromPodcastMediaSource() ?: ""
                title = NBCPlayersManager.getTitleFromPodcastMediaSource() ?: ""
                seriesTitle = NBCPlayersManager.getSeriesTitleFromPodcastMediaSource() ?: ""
                artWorkUrl = NBCPlayersManager.getArtWorkUrlFromPodcastMediaSource() ?: ""
                shareUrl = NBCPlayersManager.getShareUrlFromPodcastMediaSource() ?: ""
                duration = NBCPlayersManager.getDurationFromPodcastMediaSource()
                teamColor = NBCPlayersManager.getTeamColorFromPodcastMediaSource()
            }.let {
                currentPodcastMediaSource = it
            }

            val bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context)

            val dataSourceFactory = DefaultDataSourceFactory(
                context,
                UserAgentUtils.getPodcastUserAgent(context, Build.VERSION.RELEASE),
                bandwidthMeter
            )

            val extractorsFactory = DefaultExtractorsFactory()

            // A progressive source reads the file straight through the data source with the
            // default extractors. It is built only when a stream URL is present.
            NBCPlayersManager.getStreamUrlFromPodcastMediaSource()?.let {
                audioMediaSource = ProgressiveMediaSource.Factory(
                    dataSourceFactory,
                    extractorsFactory
                ).createMediaSource(MediaItem.fromUri(Uri.parse(it)))
            }

            // Both prepare flags reset the position and state, so the seekTo below is what sets
            // where playback starts.
            audioMediaSource?.let { exoPlayer?.prepare(it, true, true) }

            // restore previous value
            val currentWindow = currentPodcastMediaSource?.id?.let {
                NBCPlayersManager.getSavedPlaybackWindow(it)
            } ?: currentWindowDefault

            val playbackPosition = currentPodcastMediaSource?.id?.let {
                NBCPlayersManager.getSavedPlaybackPosition(it)
            } ?: playbackPositionDefault


            // Example: a saved position of 90000 resumes 1:30 into the episode. With no saved
            // values it starts at window 0 and 0 ms.
            exoPlayer?.seekTo(currentWindow, playbackPosition)
            // The episode is prepared paused, and audio starts only after playPlayback.
            exoPlayer?.playWhenReady = false
        }
    }


    override fun playPlayback() {
        exoPlayer?.playWhenReady = true
    }

    override fun pausePlayback() {
        exoPlayer?.playWhenReady = false
    }

    override fun seekToPlayback(position: Long) {
        // With no player the duration is 0, so every seek target collapses to 0.
        val duration = exoPlayer?.duration ?: 0L

        // Clamps the target into 0..duration. Example: with a duration of 60000, a request for
        // 75000 seeks to 60000 and a request for -500 seeks to 0.
        when {
            position < 0L -> exoPlayer?.seekTo(0L)
            position > duration -> exoPlayer?.seekTo(duration)
            else -> exoPlayer?.seekTo(position)
        }

    }

    override fun stopPlayer(reset: Boolean) {
        exoPlayer?.stop()
        // stop keeps the loaded items so the player can be prepared again, while reset also
        // empties the playlist.
        if (reset) exoPlayer?.clearMediaItems()
    }

    override fun fastForwardInSec(sec: Long): Long {
        val position = exoPlayer?.currentPosition ?: 0L
        val duration = exoPlayer?.duration ?: 0L

        // Example: at 30000 ms with sec = 15 the target is 45000, capped at the duration. The
        // returned value is the position that was requested from the player.
        val calculation = position + sec * 1000
        val seek = min(calculation, duration)

        exoPlayer?.seekTo(seek)

        return seek
    }

    override fun rewindInSec(sec: Long): Long {
        val position = exoPlayer?.currentPosition ?: 0L

        val calculation = position - sec * 1000
        // Example: at 10000 ms with sec = 15 the target -5000 is raised to 0.
        val seek = max(calculation, 0L)

        exoPlayer?.seekTo(seek)

        return seek
    }

    @Synchronized
    override fun release(isPlaybackResumable: Boolean) {

        // Saving must come before exoPlayer.release because savePlaybackValues reads the live
        // player. Afterwards every field is null until initializePlayer runs again.
        savePlaybackValues(isPlaybackResumable)

        exoPlayer?.release()
        exoPlayer = null

        trackSelector = null

        audioMediaSource = null
        currentPodcastMediaSource = null
    }

    override fun getPlaybackCurrentPosition(): Long {
        return exoPlayer?.currentPosition ?: 0L
    }

    override fun getPlaybackBufferedPosition(): Long {
        return exoPlayer?.bufferedPosition ?: 0L
    }


    private fun savePlaybackValues(isPlaybackResumable: Boolean) {
        // Does nothing unless playback is resumable and both an episode and a player exist.
        if (isPlaybackResumable) {
            val podcastMediaSourceId = currentPodcastMediaSource?.id
            val player = exoPlayer
            if (podcastMediaSourceId != null && player != null) {
                val playbackIdentifier = PlaybackValuesItem().apply {
                    id = podcastMediaSourceId
                    currentWindow = player.currentWindowIndex
                    // Floored at 0 so a negative reading is never stored.
                    playbackPosition = max(0L, player.contentPosition)
                }
                savePlaybackValuesListener?.onSavePlaybackValues(playbackIdentifier)
            }
        }
    }

    /**
     * Stores window 0 at 0 ms for the current episode, so its next prepare starts from the
     * beginning. Unlike savePlaybackValues it works without a player.
     */
    private fun resetPlaybackValues() {
        val podcastMediaSourceId = currentPodcastMediaSource?.id
        if (podcastMediaSourceId != null) {
            val playbackIdentifier = PlaybackValuesItem().apply {
                id = podcastMediaSourceId
                currentWindow = currentWindowDefault
                playbackPosition = playbackPositionDefault
            }
            savePlaybackValuesListener?.onSavePlaybackValues(playbackIdentifier)
        }
    }


    /**
     * Pushes the player's duration into the service's metadata only when that duration is positive
     * and differs from the stored one. Example: stored 0 and player 1800000 triggers an update,
     * while a later call with both at 1800000 does not. MediaMetadataCompat.getLong returns 0 for
     * a missing key.
     */
    private fun updateMetadataIfNecessary() {
        NBCPlayersManager.getCurrentPodcastMetadata()?.let { oldMetadata ->
            val exoPlayerDurationMilli = exoPlayer?.duration ?: 0L
            val oldMetadataDurationMilli = oldMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)

            val isNonZeroDuration = (exoPlayerDurationMilli > 0L)
            val isDurationPlayerNotEqualToDuration = (oldMetadataDurationMilli != exoPlayerDurationMilli)
            val isMetadataUpdateNeeded = isNonZeroDuration && isDurationPlayerNotEqualToDuration

            if (isMetadataUpdateNeeded) {
                // Any context other than a PodcastPlaybackService skips the update.
                val podcastService = context as? PodcastPlaybackService
                podcastService?.setMetadataWithMediaMetadataAndDuration(oldMetadata, exoPlayerDurationMilli)
            }
        }
    }


    /**
     * Every callback only logs except onPlayerStateChanged, which also updates the service state
     * and saved progress.
     */
    private fun getNewPlayerEventListener() = object : Player.Listener {
        override fun onLoadingChanged(isLoading: Boolean) {
            d("This is the enter point: PodcastExoPlayerEngine -> PlayerEventListener: onLoadingChanged -> $isLoading")
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            d("This is the enter point: PodcastExoPlayerEngine -> PlayerEventListener: onPlaybackParametersChanged -> $playbackParameters")
        }

        override fun onPlayerError(error: PlaybackException) {
            d("This is the enter point: PodcastExoPlayerEngine -> PlayerEventListener: onPlayerError -> ${error.message}")
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            d("This is the enter point: PodcastExoPlayerEngine -> PlayerEventListener: onPlayerStateChanged -> playWhenReady: $playWhenReady, playbackState: $playbackState")

            handleOnPlayerStateChanged(playWhenReady, playbackState)
        }

        override fun onPositionDiscontinuity(reason: Int) {
            d("This is the enter point: PodcastExoPlayerEngine -> PlayerEventListener: onPositionDiscontinuity -> $reason")
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            d("This is the enter point: PodcastExoPlayerEngine -> PlayerEventListener: onRepeatModeChanged -> $repeatMode")
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            d("This is the enter point: PodcastExoPlayerEngine -> PlayerEventListener: onShuffleModeEnabledChanged -> $shuffleModeEnabled")
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            d("This is the enter point: PodcastExoPlayerEngine -> PlayerEventListener: onTimelineChanged -> timeline: $timeline, reason: $reason")
        }

        override fun onTracksChanged(tracks: Tracks) {
            d("This is the enter point: PodcastExoPlayerEngine -> PlayerEventListener: onTracksChanged -> tracks: $tracks")
        }
    }

    private fun handleOnPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Branch order matters: READY with playWhenReady is checked before plain READY, so playing
        // wins over paused. Each ready transition saves progress. Service calls happen only when
        // the context is a PodcastPlaybackService.
        when {
            playbackState == Player.STATE_BUFFERING -> {
                val supportedActionPlaybackService = context as? PodcastPlaybackService
                supportedActionPlaybackService?.setPlaybackStateToBufferingTypeOne()
            }
            playbackState == Player.STATE_READY && playWhenReady -> {

                savePlaybackValues(true)

                val supportedActionPlaybackService = context as? PodcastPlaybackService
                supportedActionPlaybackService?.setPlaybackStateToPlayingTypeOne()
                updateMetadataIfNecessary()

                Analytics.notifyUxActive()
            }
            playbackState == Player.STATE_READY -> {

                savePlaybackValues(true)

                val supportedActionPlaybackService = context as? PodcastPlaybackService
                supportedActionPlaybackService?.setPlaybackStateToPausedTypeOne()

                Analytics.notifyUxInactive()

            }
            playbackState == Player.STATE_ENDED -> {

                // Progress is reset first so a finished episode does not resume at its end. Then
                // the player rewinds to the start and NBCPlayersManager stops the podcast.
                resetPlaybackValues()

                exoPlayer?.seekTo(currentWindowDefault, playbackPositionDefault)

                NBCPlayersManager.stopPodcast()
            }
            else -> {
                // Only the idle state reaches this branch, since buffering, ready and ended are
                // handled above.
                val supportedActionPlaybackService = context as? PodcastPlaybackService
                supportedActionPlaybackService?.setPlaybackStateToNoneTypeOne()

                Analytics.notifyUxInactive()
            }
        }
    }

}
