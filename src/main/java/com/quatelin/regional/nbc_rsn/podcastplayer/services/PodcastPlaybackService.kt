/*
 * Runs podcast playback as a media browser service that owns a media session and a lazily created
 * player engine, and keeps a notification and the service's foreground status in step with the
 * session's state. onCreate wires the session, a controller on that session, the noisy-audio
 * receiver and the session callback, and it must run before anything else because later steps use
 * fields it sets. The set* methods publish metadata and playback states to the session. The
 * controller's callback then hears each change and launches updatePodcastNotification on the
 * main-thread scope.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.services

import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver

import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import com.quatelin.regional.nbc_rsn.extensions.d
import com.quatelin.regional.nbc_rsn.podcastplayer.engine.PodcastPlayerEngineContract
import com.quatelin.regional.nbc_rsn.podcastplayer.helpers.PodcastHelper
import com.quatelin.regional.nbc_rsn.podcastplayer.intent.PodcastMediaSessionCallback
import com.quatelin.regional.nbc_rsn.podcastplayer.layouts.PodcastNotificationBuilder
import com.quatelin.regional.nbc_rsn.podcastplayer.models.PodcastMediaSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PodcastPlaybackService : MediaBrowserServiceCompat() {

    /**
     * True only between a startForeground call and the next stopForeground. It keeps repeated
     * buffering, playing and paused updates from promoting the service again.
     */
    private var isServiceInForeground = false
    /**
     * The lateinit fields are assigned only in onCreate. updatePodcastNotification and onDestroy
     * read them, so they must not run earlier.
     */
    private lateinit var becomingNoisyReceiver: BecomingNoisyReceiver
    private lateinit var notificationBuilder: PodcastNotificationBuilder
    private lateinit var notificationManager: NotificationManagerCompat
    /**
     * Cancelling this job in onDestroy stops pending notification updates after the session is
     * released. Dispatchers.Main keeps every update on the main thread.
     */
    private val podcastServiceJob = Job()
    private val podcastServiceScope = CoroutineScope(Dispatchers.Main + podcastServiceJob)

    private var mediaSession: MediaSessionCompat? = null
    private var podcastPlayer: PodcastPlayerEngineContract.Engine? = null
    private var podcastMediaController: MediaControllerCompat? = null
    private var podcastMediaSessionCallback: PodcastMediaSessionCallback? = null


    override fun onCreate() {
        super.onCreate()
        d(this, "This is the enter point: PodcastPlaybackService: onCreate")

        // create the session
        mediaSession = MediaSessionCompat(this, "MyTeams_PodcastPlaybackService").apply {

            // Routes media button and transport control events to this session's callback.
            setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)

            // Expose the session token to browser clients
            setSessionToken(sessionToken)

            // attach the media session controller
            podcastMediaController = MediaControllerCompat(this@PodcastPlaybackService, this).apply {
                // The controller watches its own session, so each setMetadata or setPlaybackState
                // made by this service comes back through PodcastMediaControllerCallback.
                registerCallback(PodcastMediaControllerCallback())
            }

            // Receiver that pauses playback when audio becomes noisy
            becomingNoisyReceiver = BecomingNoisyReceiver(this@PodcastPlaybackService, sessionToken)

            // Building a PendingIntent that leads to the app's launch Activity
            val podcastPendingIntent = packageManager?.getLaunchIntentForPackage(packageName)?.let { sessionIntent ->
                PendingIntent.getActivity(
                    this@PodcastPlaybackService,
                    0,
                    sessionIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // If the package has no launch intent, the pending intent is null and the session gets
            // no activity.
            setSessionActivity(podcastPendingIntent)
        }

        // Set session callback
        podcastMediaSessionCallback = PodcastMediaSessionCallback(this, mediaSession)
        // The callback is handed both the service and the session.
        mediaSession?.setCallback(podcastMediaSessionCallback)

        // Set notification builder and manager
        notificationManager = NotificationManagerCompat.from(this)
        notificationBuilder = PodcastNotificationBuilder(this)
    }

    /**
     * A null intent makes the service stop itself and return START_NOT_STICKY. Any other intent
     * goes to the media button handler and then returns the superclass result.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        d(this, "This is the enter point: PodcastPlaybackService: onStartCommand() -> intent: $intent, flags: $flags, startId: $startId")
        return when (intent) {
            null -> {
                stopSelf()
                Service.START_NOT_STICKY
            }
            else -> {
                // Only MEDIA_BUTTON intents carry a key event for the session; handleIntent does
                // nothing for other intents.
                MediaButtonReceiver.handleIntent(mediaSession, intent)
                return super.onStartCommand(intent, flags, startId)
            }

        }
    }

    /**
     * Order matters here. The receiver is unregistered and the session is deactivated and detached
     * before release. The job is cancelled so queued updates cannot touch the released session.
     * Then the player is stopped without reset and released.
     */
    override fun onDestroy() {
        d(this, "This is the enter point: PodcastPlaybackService: onDestroy")
        becomingNoisyReceiver.unregister()
        mediaSession?.run {
            isActive = false
            setCallback(null)
            release()
        }
        podcastServiceJob.cancel()
        stopPodcastPlayer(false)
        removePodcastPlayer()
        super.onDestroy()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        // Every client gets the same root, and onLoadChildren answers null, so the browse tree
        // holds no items.
        return BrowserRoot("podcast_empty_media_root_id", null)
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.sendResult(null)
    }

    /**
     * Swiping the task away sends stop through the session's transport controls, so it takes the
     * same path as a user stop.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        d(this, "This is the enter point: PodcastPlaybackService: onTaskRemoved")
        mediaSession?.run {
            controller?.run {
                transportControls?.stop()
            }
        }
        super.onTaskRemoved(rootIntent)
    }

    /**
     * A notification is built only when the controller has metadata, the state is not NONE and the
     * session exists. For example, PAUSED with metadata posts the notification and keeps the
     * service in the foreground. PAUSED without metadata still registers the receiver but posts
     * nothing.
     */
    suspend fun updatePodcastNotification(playbackState: PlaybackStateCompat) {
        val currentState = playbackState.state

        val notification = if (podcastMediaController?.metadata != null
            && currentState != PlaybackStateCompat.STATE_NONE && mediaSession != null
        ) {
            notificationBuilder.buildPodcastNotification(mediaSession!!.sessionToken)

        } else null

        when (currentState) {
            PlaybackStateCompat.STATE_BUFFERING,
            PlaybackStateCompat.STATE_PLAYING,
            PlaybackStateCompat.STATE_PAUSED -> {
                becomingNoisyReceiver.register()
                NBCPlayersManager.startTracingPodcastViews()
                notification?.also {
                    // The same id is used for notify and startForeground, so each call replaces
                    // one notification and never adds a second.
                    notificationManager.notify(46425, it)
                    if (!isServiceInForeground) {
                        // Starting the service explicitly keeps it alive after browser clients
                        // unbind. startForeground then promotes it with the notification just
                        // built.
                        ContextCompat.startForegroundService(
                            applicationContext,
                            Intent(applicationContext, PodcastPlaybackService::class.java)
                        )
                        startForeground(46425, it)
                        isServiceInForeground = true
                    }
                }
            }
            // NONE tears everything down: the player is released, the service stops, the
            // notification is removed and the foreground flag is cleared.
            PlaybackStateCompat.STATE_NONE -> {
                becomingNoisyReceiver.unregister()
                NBCPlayersManager.stopTracingPodcastViews()
                NBCPlayersManager.stopShowingPodcastMiniPlayerWithDelay()
                removePodcastPlayer()

                stopSelf()
                stopForeground(true)
                isServiceInForeground = false
            }

            // Any other state leaves the foreground, keeping the notification if there is one
            else -> {
                becomingNoisyReceiver.unregister()
                if (isServiceInForeground) {
                    // stopForeground(false) leaves the foreground but keeps the notification,
                    // which is then reposted. If none was built, the later stopForeground(true)
                    // removes it.
                    stopForeground(false)
                    isServiceInForeground = false
                    if (notification != null) {
                        notificationManager.notify(46425, notification)
                    } else {
                        stopForeground(true)
                    }
                }
            }
        }
    }

    /**
     * The engine is created and initialized only on the first play after creation or after
     * removePodcastPlayer. If the manager returns null, the call does nothing.
     */
    fun playPodcastPlayback() {
        if (podcastPlayer == null) {
            podcastPlayer = NBCPlayersManager.getPodcastPlayer(this@PodcastPlaybackService, NBCPlayersManager.PlayerType.EXO_PLAYER)?.apply {
                initializePlayer()
            }
        }

        // preparePlayerIfNeeded runs before every play, so a play after a stop can reuse the
        // engine.
        podcastPlayer?.run {
            preparePlayerIfNeeded()
            playPlayback()
        }
    }

    fun pausePodcastPlayback() {
        podcastPlayer?.pausePlayback()
    }

    fun seekToPodcastPlayback(position: Long) {
        podcastPlayer?.seekToPlayback(position)
    }

    /**
     * The reset flag is passed straight to the engine. onDestroy passes false before releasing it.
     */
    fun stopPodcastPlayer(reset: Boolean) {
        podcastPlayer?.stopPlayer(reset)
    }

    /**
     * Both skip methods pass 10 seconds to the engine.
     */
    fun fastForward10SecPlayback() {
        podcastPlayer?.fastForwardInSec(10L)
    }

    fun rewind10SecPlayback() {
        podcastPlayer?.rewindInSec(10L)
    }

    /**
     * Clearing the reference after release makes the next playPodcastPlayback build a fresh
     * engine.
     */
    private fun removePodcastPlayer() {
        podcastPlayer?.release(true)
        podcastPlayer = null
    }

    /**
     * Each metadata setter reaches onMetadataChanged, which rebuilds the notification using the
     * current playback state.
     */
    fun setMetadataToEmptyTypeOne() {
        mediaSession?.setMetadata(PodcastHelper.getMetadataEmptyTypeOne())
    }

    fun setMetadataWithPodcastMediaSource(mSource: PodcastMediaSource) {
        mediaSession?.setMetadata(PodcastHelper.getMetadataFromPodcastMediaSource(mSource))
    }

    fun setMetadataWithMediaMetadataAndDuration(metadata: MediaMetadataCompat, duration: Long) {
        mediaSession?.setMetadata(PodcastHelper.getMetadataFromMediaMetadataAndDuration(metadata, duration))
    }

    fun setPlaybackStateToConnectingTypeOne() {
        mediaSession?.setPlaybackState(PodcastHelper.getPlaybackStateConnectingTypeOne())
    }

    /**
     * These state setters pass the current engine, which may be null, to PodcastHelper to build
     * the state.
     */
    fun setPlaybackStateToBufferingTypeOne() {
        mediaSession?.setPlaybackState(PodcastHelper.getPlaybackStateBufferingTypeOne(podcastPlayer))
    }

    fun setPlaybackStateToPlayingTypeOne() {
        mediaSession?.setPlaybackState(PodcastHelper.getPlaybackStatePlayingTypeOne(podcastPlayer))
    }

    fun setPlaybackStateToPausedTypeOne() {
        mediaSession?.setPlaybackState(PodcastHelper.getPlaybackStatePausedTypeOne(podcastPlayer))
    }

    fun setPlaybackStateToStoppedTypeOne() {
        mediaSession?.setPlaybackState(PodcastHelper.getPlaybackStateStoppedTypeOne(podcastPlayer))
    }

    /**
     * Publishing NONE reaches the STATE_NONE branch, which releases the player and stops the
     * service.
     */
    fun setPlaybackStateToNoneTypeOne() {
        mediaSession?.setPlaybackState(PodcastHelper.getPlaybackStateNoneTypeOne())
    }


    private inner class PodcastMediaControllerCallback : MediaControllerCompat.Callback() {

        /**
         * Whether a notification can be built depends on metadata, so a metadata change reruns the
         * update with the controller's last known playback state.
         */
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            podcastMediaController?.playbackState?.also {
                podcastServiceScope.launch {
                    updatePodcastNotification(it)
                }
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            state?.also {
                podcastServiceScope.launch {
                    updatePodcastNotification(it)
                }
            }
        }

    }

    /**
     * Helper class for listening for when headphones are unplugged (or the audio
     * will otherwise cause playback to become "noisy").
     */
    private class BecomingNoisyReceiver(
        private val context: Context,
        sessionToken: MediaSessionCompat.Token
    ) : BroadcastReceiver() {

        /**
         * Unregistering a receiver that is not registered throws IllegalArgumentException. The
         * isRegistered flag lets updatePodcastNotification call register and unregister on every
         * state change.
         */
        private val noisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        private var isRegistered = false
        private val mediaController = MediaControllerCompat(context, sessionToken)

        fun register() {
            if (!isRegistered) {
                context.registerReceiver(this, noisyIntentFilter)
                isRegistered = true
            }
        }

        fun unregister() {
            if (isRegistered) {
                context.unregisterReceiver(this)
                isRegistered = false
            }
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            // The action is matched case-insensitively. A match pauses through the transport
            // controls, so it follows the same path as a user pause.
            if (intent?.action?.equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY, ignoreCase = true) == true) {
                mediaController.transportControls.pause()
            }
        }
    }

}
