package com.quatelin.regional.nbc_rsn.persistentplayer

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.adobe.mediacore.timeline.Placement
import com.quatelin.regional.nbc_rsn.EntryActivity
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.server
import com.quatelin.regional.nbc_rsn.common.MediaSource
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.CueType
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.decoder.scte35.SCTE35Midroll
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Medium
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = TestRsnApplication::class)
class PersistentPlayerTest {

    private fun mainWithCard(): Pair<MainActivity, Medium> {
        val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, await { shadowOf(entry).nextStartedActivity }).setup().get()
        await { main.config }
        // A card puts a medium player on the page and hands it its source.
        val medium = Medium(main).apply {
            mediaSource = MediaSource(title = "Game recap", streamUrl = server.baseUrl() + "video/clip.m3u8")
        }
        main.findViewById<ViewGroup>(R.id.root)!!.addView(medium)
        return main to medium
    }

    @Test
    fun videoCardPlaysInMediumThenLandscapeAndMini() {
        val (main, medium) = mainWithCard()
        medium.checkAuthAndPlay()
        val player = await { main.persistentPlayer.takeIf { it.isPlaying } }
        assertEquals(PlayerConstants.Type.MEDIUM, player.type)
        assertEquals(30_000L, player.duration)
        assertEquals(View.GONE, medium.persistentPlayerView!!.findViewById<View>(R.id.standalone_play_button)!!.visibility)

        player.setCurrentType(PlayerConstants.Type.LANDSCAPE)
        assertTrue(player.currentView is com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Landscape)
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, main.requestedOrientation)
        player.setCurrentType(PlayerConstants.Type.MINI)
        assertTrue(player.isMiniShown)
        assertTrue(player.isPlaying)
    }

    @Test
    fun streamAdMarkersBecomeMidrollsAndAMidRollOpportunity() {
        val (main, medium) = mainWithCard()
        medium.checkAuthAndPlay()
        val player = await { main.persistentPlayer.takeIf { it.isPlaying } }
        val scte = player.midrolls.filterIsInstance<SCTE35Midroll>().single()
        assertEquals(listOf("101", 10_000L, 30_000L, "a1", "brk", "2", CueType.AD),
            listOf(scte.id, scte.time, scte.duration, scte.upidTypeMPU.assetId, scte.key, scte.value, scte.cueType))
        val opportunity = player.opportunities.single()
        assertEquals(listOf("7", Placement.Type.MID_ROLL, 10_000L, 30_000L),
            listOf(opportunity.id, opportunity.placement.type, opportunity.placement.time, opportunity.placement.duration))
    }

    @Test
    fun tempPassCountsDownThenShowsExpired() {
        val (_, medium) = mainWithCard()
        val view = medium.persistentPlayerView!!
        view.showTempPass(2_000)
        assertEquals("0:02", view.findViewById<TextView>(R.id.temp_pass_time_remaining)!!.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.temp_pass_expired_container)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.temp_pass_countdown_container)!!.visibility)
    }

    @Test
    fun cellularDataFollowsTheLiveAndMediaSettings() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val live = MediaSource(isLive = true)
        val vod = MediaSource()
        PreferenceUtils.setBoolean(Behaviour.CELLULAR_DATA_FOR_LIVE_STREAM, false)
        for ((type, liveAllowed) in listOf(ConnectivityManager.TYPE_WIFI to true, ConnectivityManager.TYPE_MOBILE to false)) {
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED))
            assertEquals(liveAllowed, Behaviour.isCellularDataAllow(live, context))
        }
        assertTrue(Behaviour.isCellularDataAllow(vod, context))
    }
}
