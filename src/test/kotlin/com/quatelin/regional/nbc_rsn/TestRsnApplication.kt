package com.quatelin.regional.nbc_rsn

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.media.MediaBrowserServiceCompat
import com.quatelin.regional.nbc_rsn.podcastplayer.services.PodcastPlaybackService
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The app as it starts under test: the "configuration_url" setting points at the stand-in server
 * before the application builds its configuration provider.
 */
class TestRsnApplication : RsnApplication() {

    override fun onCreate() {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putString("configuration_url", server.baseUrl() + CONFIGURATION)
            .putString("onetrust_domain_id", "test-domain").commit()
        // A device always has one; Robolectric's starts without.
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Android starts the manifest's providers before the application; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        super.onCreate()
        // Binding the podcast service (MainActivity.onStart) reaches its binder, as the system would.
        podcastService = Robolectric.buildService(PodcastPlaybackService::class.java).create().get()
        shadowOf(this).setComponentNameAndServiceForBindService(ComponentName(this, PodcastPlaybackService::class.java),
            podcastService.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
    }

    companion object {
        const val CONFIGURATION = "configuration-android.json"

        val server: StubServer by lazy { StubServer.start() }

        /** The podcast playback service that MainActivity binds to. */
        lateinit var podcastService: PodcastPlaybackService

        /** Runs [block] while the stand-in server serves the configuration as [edit] changes it. */
        fun <T> servingConfiguration(edit: (String) -> String, block: () -> T): T {
            val served = StubServer.DATA.resolve(CONFIGURATION).toFile().readText()
            server.answer(CONFIGURATION, 200, edit(served))
            try {
                return block()
            } finally {
                server.answer(CONFIGURATION, 200, served)
            }
        }

        /** Runs the main looper until [value] gives non-null, for at most ten seconds. */
        fun <T> await(value: () -> T?): T {
            val end = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
                value()?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("timed out")
        }

        /** A finger's tap through [view]'s window at ([x], [y]) within the view, then the main looper idled. */
        fun tap(view: View, x: Float = view.width / 2f, y: Float = view.height / 2f) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val now = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
