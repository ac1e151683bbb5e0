/*
 * Builds the MediaMetadataCompat and PlaybackStateCompat values that a media session publishes
 * during podcast playback. Metadata is built either from a PodcastMediaSource or by copying
 * existing metadata and replacing its duration. Playback states read the current and buffered
 * positions from a player engine and use 0 when the engine is null. Every state except the none
 * state carries the same base action mask, the same two 10-second custom actions and a speed of 1.
 * Each call makes a fresh builder and the object holds no mutable state, so the methods can be
 * called in any order.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.helpers

import android.graphics.Color
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.extensions.d
import com.quatelin.regional.nbc_rsn.podcastplayer.engine.PodcastPlayerEngineContract
import com.quatelin.regional.nbc_rsn.podcastplayer.models.PodcastMediaSource

object PodcastHelper {

    /**
     * Flags joined with bitwise or into one long mask; controllers read it to learn which
     * transport commands they may send. The connecting, buffering, playing, paused and stopped
     * states all use this mask, while the none state sets 0 so no command is offered.
     */
    private const val PODCAST_MEDIA_SESSION_BASE_PLAYBACK_ACTIONS = PlaybackStateCompat.ACTION_PAUSE or
            PlaybackStateCompat.ACTION_PLAY or
            PlaybackStateCompat.ACTION_REWIND or
            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
            PlaybackStateCompat.ACTION_FAST_FORWARD or
            PlaybackStateCompat.ACTION_PLAY_PAUSE

    /**
     * Returns metadata with no keys set at all, unlike the method below, which always writes every
     * key, even for a null source.
     */
    fun getMetadataEmptyTypeOne(): MediaMetadataCompat {
        d("This is the enter point: PodcastHelper: metadata empty")
        return MediaMetadataCompat.Builder()
                .build()
    }

    /**
     * With a null source, or null fields, each string key becomes an empty string through orEmpty,
     * the duration becomes 0 and the team color falls back to Color.BLUE. Artist and album both
     * take seriesTitle. The two non-standard keys must be read back under exactly these strings.
     */
    fun getMetadataFromPodcastMediaSource(mSource: PodcastMediaSource?): MediaMetadataCompat {
        val metadataBuilder = MediaMetadataCompat.Builder()

        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mSource?.id.orEmpty())
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, mSource?.streamUrl.orEmpty())

        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, mSource?.title.orEmpty())
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, mSource?.seriesTitle.orEmpty())
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, mSource?.seriesTitle.orEmpty())

        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ART_URI, mSource?.artWorkUrl.orEmpty())

        metadataBuilder.putString("podcast_media_art19_share_url_key", mSource?.shareUrl.orEmpty())
        metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mSource?.duration?.toLong() ?: 0L)
        // The color is stored as a long, so the Color.BLUE fallback, the int -16776961, is stored
        // as -16776961L and turns back into the same color only through toInt.
        metadataBuilder.putLong("podcast_media_art19_team_color_key", mSource?.teamColor?.toLong() ?: Color.BLUE.toLong())
        d("This is the enter point: PodcastHelper: metadata from PodcastMediaSource -> id: ${mSource?.id}")
        return metadataBuilder.build()
    }

    /**
     * The copy constructor keeps every entry of the given metadata and overwrites only the
     * duration, so id, title, art and the custom keys pass through unchanged.
     */
    fun getMetadataFromMediaMetadataAndDuration(metadata: MediaMetadataCompat, duration: Long): MediaMetadataCompat {
        val metadataBuilder = MediaMetadataCompat.Builder(metadata)
        metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
        // The old duration is read from the original metadata, which the builder does not change,
        // so the log shows both values.
        d("This is the enter point: PodcastHelper: metadata from MediaMetadataCompat -> id: ${metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)}, old duration: ${metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)}, new duration: $duration")
        return metadataBuilder.build()
    }

    /**
     * Reports a connecting state at position 0 with no buffered position, since no engine is
     * passed in yet.
     */
    fun getPlaybackStateConnectingTypeOne(): PlaybackStateCompat {
        val stateBuilder = PlaybackStateCompat.Builder()
        stateBuilder.setActions(PODCAST_MEDIA_SESSION_BASE_PLAYBACK_ACTIONS)

        // The first argument is the action id that the session callback receives when a controller
        // triggers it. The label and drawable are only what controllers show. The same ids and
        // labels are repeated in every state below, so a change must be made in all five places.
        val customAction1 = PlaybackStateCompat.CustomAction.Builder(
                "podcast_custom_action_rewind_10_sec",
                "Rewind 10 sec",
                R.drawable.ic_player_rewind_10_sec
        ).build()
        stateBuilder.addCustomAction(customAction1)

        val customAction2 = PlaybackStateCompat.CustomAction.Builder(
                "podcast_custom_action_fast_forward_10_sec",
                "Fast forward 10 sec",
                R.drawable.ic_player_fast_forward_10_sec
        ).build()
        stateBuilder.addCustomAction(customAction2)

        // Arguments are state, position in milliseconds and playback speed, and 1f means normal
        // speed.
        stateBuilder.setState(PlaybackStateCompat.STATE_CONNECTING, 0L, 1f)
        d("This is the enter point: PodcastHelper: STATE_CONNECTING")
        return stateBuilder.build()
    }

    /**
     * Builds a buffering state from the engine's live positions. With a null engine, both the
     * buffered and the current position become 0.
     */
    fun getPlaybackStateBufferingTypeOne(podcastPlayer: PodcastPlayerEngineContract.Engine?): PlaybackStateCompat {
        val stateBuilder = PlaybackStateCompat.Builder()
        stateBuilder.setActions(PODCAST_MEDIA_SESSION_BASE_PLAYBACK_ACTIONS)

        val customAction1 = PlaybackStateCompat.CustomAction.Builder(
                "podcast_custom_action_rewind_10_sec",
                "Rewind 10 sec",
                R.drawable.ic_player_rewind_10_sec
        ).build()
        stateBuilder.addCustomAction(customAction1)

        val customAction2 = PlaybackStateCompat.CustomAction.Builder(
                "podcast_custom_action_fast_forward_10_sec",
                "Fast forward 10 sec",
                R.drawable.ic_player_fast_forward_10_sec
        ).build()
        stateBuilder.addCustomAction(customAction2)

        // The buffered position is read from the engine once per call, so it is only as fresh as
        // the moment this state was built.
        stateBuilder.setBufferedPosition(podcastPlayer?.getPlaybackBufferedPosition() ?: 0L)
        stateBuilder.setState(
                PlaybackStateCompat.STATE_BUFFERING,
                podcastPlayer?.getPlaybackCurrentPosition() ?: 0L,
                1f)
        // The engine is queried again here for the log, so the logged position can differ from the
        // one stored in the state.
        d("This is the enter point: PodcastHelper: STATE_BUFFERING -> player current position: ${podcastPlayer?.getPlaybackCurrentPosition()}")
        return stateBuilder.build()
    }

    /**
     * Same as the buffering builder except for the STATE_PLAYING constant. The position it stores
     * comes from the engine when this method is called.
     */
    fun getPlaybackStatePlayingTypeOne(podcastPlayer: PodcastPlayerEngineContract.Engine?): PlaybackStateCompat {
        val stateBuilder = PlaybackStateCompat.Builder()
        stateBuilder.setActions(PODCAST_MEDIA_SESSION_BASE_PLAYBACK_ACTIONS)

        val customAction1 = PlaybackStateCompat.CustomAction.Builder(
                "podcast_custom_action_rewind_10_sec",
                "Rewind 10 sec",
                R.drawable.ic_player_rewind_10_sec
        ).build()
        stateBuilder.addCustomAction(customAction1)

        val customAction2 = PlaybackStateCompat.CustomAction.Builder(
                "podcast_custom_action_fast_forward_10_sec",
                "Fast forward 10 sec",
                R.drawable.ic_player_fast_forward_10_sec
        ).build()
        stateBuilder.addCustomAction(customAction2)

        stateBuilder.setBufferedPosition(podcastPlayer?.getPlaybackBufferedPosition() ?: 0L)
        stateBuilder.setState(
                PlaybackStateCompat.STATE_PLAYING,
                podcastPlayer?.getPlaybackCurrentPosition() ?: 0L,
                1f)
        d("This is the enter point: PodcastHelper: STATE_PLAYING -> player current position: ${podcastPlayer?.getPlaybackCurrentPosition()}")
        return stateBuilder.build()
    }

    /**
     * Same structure with STATE_PAUSED, so the stored position is where playback stopped, or 0 for
     * a null engine.
     */
    fun getPlaybackStatePausedTypeOne(podcastPlayer: PodcastPlayerEngineContract.Engine?): PlaybackStateCompat {
        val stateBuilder = PlaybackStateCompat.Builder()
        stateBuilder.setActions(PODCAST_MEDIA_SESSION_BASE_PLAYBACK_ACTIONS)

        val customAction1 = PlaybackStateCompat.CustomAction.Builder(
                "podcast_custom_action_rewind_10_sec",
                "Rewind 10 sec",
                R.drawable.ic_player_rewind_10_sec
        ).build()
        stateBuilder.addCustomAction(customAction1)

        val customAction2 = PlaybackStateCompat.CustomAction.Builder(
                "podcast_custom_action_fast_forward_10_sec",
                "Fast forward 10 sec",
                R.drawable.ic_player_fast_forward_10_sec
        ).build()
        stateBuilder.addCustomAction(customAction2)

        stateBuilder.setBufferedPosition(podcastPlayer?.getPlaybackBufferedPosition() ?: 0L)
        stateBuilder.setState(
                PlaybackStateCompat.STATE_PAUSED,
                podcastPlayer?.getPlaybackCurrentPosition() ?: 0L,
                1f)
        d("This is the enter point: PodcastHelper: STATE_PAUSED -> player current position: ${podcastPlayer?.getPlaybackCurrentPosition()}")
        return stateBuilder.build()
    }

    /**
     * Same structure with STATE_STOPPED. The engine's positions are still reported rather than
     * reset to 0.
     */
    fun getPlaybackStateStoppedTypeOne(podcastPlayer: PodcastPlayerEngineContract.Engine?): PlaybackStateCompat {
        val stateBuilder = PlaybackStateCompat.Builder()
        stateBuilder.setActions(PODCAST_MEDIA_SESSION_BASE_PLAYBACK_ACTIONS)

        val customAction1 = PlaybackStateCompat.CustomAction.Builder(
                "podcast_custom_action_rewind_10_sec",
                "Rewind 10 sec",
                R.drawable.ic_player_rewind_10_sec
        ).build()
        stateBuilder.addCustomAction(customAction1)

        val customAction2 = PlaybackStateCompat.CustomAction.Builder(
                "podcast_custom_action_fast_forward_10_sec",
                "Fast forward 10 sec",
                R.drawable.ic_player_fast_forward_10_sec
        ).build()
        stateBuilder.addCustomAction(customAction2)

        stateBuilder.setBufferedPosition(podcastPlayer?.getPlaybackBufferedPosition() ?: 0L)
        stateBuilder.setState(
                PlaybackStateCompat.STATE_STOPPED,
                podcastPlayer?.getPlaybackCurrentPosition() ?: 0L,
                1f)
        d("This is the enter point: PodcastHelper: STATE_STOPPED -> player current position: ${podcastPlayer?.getPlaybackCurrentPosition()}")
        return stateBuilder.build()
    }

    /**
     * The only state built with an empty action mask and no custom actions, so controllers get no
     * buttons. Position 0 and speed 1f are set even though nothing is playing.
     */
    fun getPlaybackStateNoneTypeOne(): PlaybackStateCompat {
        val stateBuilder = PlaybackStateCompat.Builder()
        stateBuilder.setActions(0L)
        stateBuilder.setState(PlaybackStateCompat.STATE_NONE, 0L, 1f)
        d("This is the enter point: PodcastHelper: STATE_NONE")
        return stateBuilder.build()
    }
}
