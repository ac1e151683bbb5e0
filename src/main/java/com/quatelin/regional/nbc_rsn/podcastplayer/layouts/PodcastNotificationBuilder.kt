/*
 * Posts nothing itself: each call turns the current state of a media session into one Notification
 * that the caller shows. The session's metadata supplies title and subtitle, and its playback
 * state picks between Play and Pause. Every button and the dismiss gesture become media-button
 * PendingIntents, so taps return to the session and never to this class. On Android O and later,
 * the channel is created on the first call that finds it missing.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.layouts

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver
import com.quatelin.regional.nbc_rsn.R

/**
 * Builds the playback notification of PodcastPlaybackService from its session: episode title,
 * series, and rewind / play-pause / fast-forward buttons that reach the session as media buttons.
 */
class PodcastNotificationBuilder(private val context: Context) {

    /**
     * Used only on API 26 and later, to look up and create the notification channel.
     */
    private val platformNotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun buildPodcastNotification(sessionToken: MediaSessionCompat.Token): Notification {
        // Checking for the channel first means repeated calls create it only once. Below API 26
        // the channel id is simply ignored by NotificationCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            platformNotificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            platformNotificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Podcasts", NotificationManager.IMPORTANCE_LOW))
        }
        // Metadata and state are read once here, so the result is a snapshot: a later change in
        // the session appears only after another call to this method.
        val controller = MediaControllerCompat(context, sessionToken)
        // With no metadata, both title and text are null and the notification shows no episode
        // text.
        val description = controller.metadata?.description
        // A missing playback state, or any state other than playing (buffering or paused, for
        // example), counts as not playing and yields the Play button.
        val isPlaying = controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING

        // The compact view indices 0, 1 and 2 follow the order of the addAction calls below:
        // rewind, play/pause, fast-forward. Dismissing the notification sends ACTION_STOP, and
        // setOnlyAlertOnce keeps rebuilt versions from alerting again.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.exo_controls_play)
            .setContentTitle(description?.title)
            .setContentText(description?.subtitle)
            .setContentIntent(controller.sessionActivity)
            .setDeleteIntent(action(PlaybackStateCompat.ACTION_STOP))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .addAction(R.drawable.ic_player_rewind_10_sec, "Rewind 10 sec",
                action(PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS))
            .addAction(
                if (isPlaying) R.drawable.exo_controls_pause else R.drawable.exo_controls_play,
                if (isPlaying) "Pause" else "Play",
                action(if (isPlaying) PlaybackStateCompat.ACTION_PAUSE else PlaybackStateCompat.ACTION_PLAY))
            .addAction(R.drawable.ic_player_fast_forward_10_sec, "Fast forward 10 sec",
                action(PlaybackStateCompat.ACTION_SKIP_TO_NEXT))
            .setStyle(androidx.media.app.NotificationCompat.MediaStyle()
                .setMediaSession(sessionToken)
                .setShowActionsInCompactView(0, 1, 2))
            .build()
    }

    /**
     * Wraps a PlaybackStateCompat action code in a PendingIntent that MediaButtonReceiver delivers
     * to the session as a media button event.
     */
    private fun action(action: Long) = MediaButtonReceiver.buildMediaButtonPendingIntent(context, action)

    private companion object {
        const val CHANNEL_ID = "podcast_playback_channel"
    }
}
