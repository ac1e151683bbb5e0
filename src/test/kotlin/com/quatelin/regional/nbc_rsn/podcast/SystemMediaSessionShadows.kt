// Stand-in for the system's media session service under Robolectric, not the real service: a
// controller's transport controls reach its session's callback and a session's metadata reaches
// its controllers, in this process, as the system would relay them.
package com.quatelin.regional.nbc_rsn.podcast

import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession

/**
 * Maps each session's token to its callback and the handler its calls are posted on; setCallback
 * below adds and removes entries.
 */
private val sessions = mutableMapOf<MediaSession.Token, Pair<MediaSession.Callback, Handler>>()
/**
 * Every MediaController built under these shadows, in order of creation; nothing in this file
 * removes one, so tests compare counts before and after.
 */
internal val controllers = mutableListOf<MediaController>()

@Implements(MediaSession::class)
class ShadowSystemMediaSession : ShadowMediaSession() {
    @RealObject
    private lateinit var session: MediaSession

    @Implementation
    protected fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
        // A null callback unregisters the session; a missing handler becomes a new Handler on the
        // calling thread's looper.
        if (callback == null) sessions.remove(session.sessionToken)
        else sessions[session.sessionToken] = callback to (handler ?: Handler())
    }

    @Implementation
    protected fun setMetadata(metadata: MediaMetadata?) {
        // Metadata reaches every controller on the same token at once: it is stored on the
        // controller's shadow and its metadata-changed callbacks run.
        controllers.filter { it.sessionToken == session.sessionToken }.forEach {
            Shadow.extract<ShadowMediaController>(it).setMetadata(metadata)
            Shadow.extract<ShadowMediaController>(it).executeOnMetadataChanged(metadata)
        }
    }
}

@Implements(MediaController::class)
class ShadowSystemMediaController : ShadowMediaController() {
    @RealObject
    private lateinit var controller: MediaController

    @Implementation
    override fun __constructor__(context: Context, token: MediaSession.Token) {
        super.__constructor__(context, token)
        // Each new controller is recorded after the normal setup, so its token is already set when
        // the session looks it up.
        controllers.add(controller)
    }
}

@Implements(MediaController.TransportControls::class)
class ShadowSystemTransportControls {
    @RealObject
    private lateinit var controls: MediaController.TransportControls

    private fun send(call: MediaSession.Callback.() -> Unit) {
        // The controls are matched by identity to their controller; first throws if none matches.
        val controller = controllers.first { it.transportControls === controls }
        // The callback runs later on the session's handler rather than inline; calls to a session
        // with no callback are dropped.
        sessions[controller.sessionToken]?.let { (callback, handler) -> handler.post { callback.call() } }
    }

    @Implementation protected fun play() = send { onPlay() }
    @Implementation protected fun playFromUri(uri: Uri, extras: Bundle?) = send { onPlayFromUri(uri, extras) }
    @Implementation protected fun pause() = send { onPause() }
    @Implementation protected fun seekTo(pos: Long) = send { onSeekTo(pos) }
    @Implementation protected fun stop() = send { onStop() }
    /**
     * A null args bundle is replaced by an empty Bundle before it reaches the callback.
     */
    @Implementation protected fun sendCustomAction(action: String, args: Bundle?) = send { onCustomAction(action, args ?: Bundle()) }
}
