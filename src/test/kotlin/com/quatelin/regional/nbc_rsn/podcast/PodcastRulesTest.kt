/*
 * Tests podcast rules: credential lookup by team or league after a Parcel round trip, and how an
 * episode formats its duration and release date. It also checks that playback positions saved in
 * NBCPlayersManager are keyed by episode id, ignoring case. The credentials come from the
 * configuration JSON served by the test application's server.
 */
package com.quatelin.regional.nbc_rsn.podcast

import android.os.Parcel
import com.google.gson.Gson
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import com.quatelin.regional.nbc_rsn.common.PodcastConfig
import com.quatelin.regional.nbc_rsn.podcast.models.PodcastEpisode
import com.quatelin.regional.nbc_rsn.podcastplayer.models.PlaybackValuesItem
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = TestRsnApplication::class)
class PodcastRulesTest {

    /**
     * Fetches the configuration synchronously from the test server. The !! makes the test fail if
     * the body or the podcastConfig section is missing.
     */
    private fun servedPodcastConfig(): PodcastConfig {
        val request = Request.Builder().url(TestRsnApplication.server.baseUrl() + TestRsnApplication.CONFIGURATION).build()
        val body = OkHttpClient().newCall(request).execute().body()!!.string()
        return Gson().fromJson(body, Config::class.java).podcastConfig!!
    }

    @Test
    fun credsAreFoundByTeamOrLeagueAlsoAfterAParcelRoundTrip() {
        val parcel = Parcel.obtain()
        servedPodcastConfig().writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it is reset to 0 before createFromParcel
        // reads.
        parcel.setDataPosition(0)
        val config = PodcastConfig.createFromParcel(parcel)
        assertEquals("series1", config.getPodcastCreds("team1")?.seriesId)
        assertEquals("league-token", config.getPodcastCreds("league")?.token)
        // A team absent from the served config yields null rather than falling back to league
        // creds.
        assertNull(config.getPodcastCreds("team2"))
    }

    /**
     * The minimal JSON sets only content.duration.
     */
    private fun episode(duration: Double) = Gson().fromJson("""{"content": {"duration": $duration}}""", PodcastEpisode::class.java)

    @Test
    fun durationShowsHoursOnlyFromAnHourAndTheDateIsMonthDayYear() {
        // 3725.9 s is 1 h 2 min 5 s with the fraction dropped, while 125 s has no hour part and
        // gives zero-padded minutes.
        assertEquals("1:02:05", episode(3725.9).getDurationString())
        assertEquals("02:05", episode(125.0).getDurationString())
        // The -05:00 offset date is expected to keep its calendar day, 01/04/2026.
        val released = episode(1.0).apply { releasedDate = "2026-01-04T12:00:00.000-05:00" }
        assertEquals("01/04/2026", released.getDateString())
    }

    @Test
    fun playbackPositionsAreKeptPerEpisodeIgnoringCase() {
        // NBCPlayersManager holds the saved positions, so entries persist across calls within the
        // test.
        NBCPlayersManager.onSavePlaybackValues(PlaybackValuesItem().apply { id = "EP1"; playbackPosition = 5_000 })
        NBCPlayersManager.onSavePlaybackValues(PlaybackValuesItem().apply { id = "ep2"; playbackPosition = 9_000 })
        // Overwrites the EP1 entry despite the different case, so 7_000 replaces 5_000.
        NBCPlayersManager.onSavePlaybackValues(PlaybackValuesItem().apply { id = "ep1"; playbackPosition = 7_000 })
        assertEquals(7_000L, NBCPlayersManager.getSavedPlaybackPosition("ep1"))
        assertEquals(9_000L, NBCPlayersManager.getSavedPlaybackPosition("EP2"))
        // An id never saved returns 0.
        assertEquals(0L, NBCPlayersManager.getSavedPlaybackPosition("ep3"))
    }
}
