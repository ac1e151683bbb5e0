package com.quatelin.regional.nbc_rsn.podcast

import android.os.Parcel
import com.google.gson.Gson
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.PodcastConfig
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

    private fun servedPodcastConfig(): PodcastConfig {
        val request = Request.Builder().url(TestRsnApplication.server.baseUrl() + TestRsnApplication.CONFIGURATION).build()
        val body = OkHttpClient().newCall(request).execute().body()!!.string()
        return Gson().fromJson(body, Config::class.java).podcastConfig!!
    }

    @Test
    fun credsAreFoundByTeamOrLeagueAlsoAfterAParcelRoundTrip() {
        val parcel = Parcel.obtain()
        servedPodcastConfig().writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val config = PodcastConfig.createFromParcel(parcel)
        assertEquals("series1", config.getPodcastCreds("team1")?.seriesId)
        assertEquals("league-token", config.getPodcastCreds("league")?.token)
        assertNull(config.getPodcastCreds("team2"))
    }
}
