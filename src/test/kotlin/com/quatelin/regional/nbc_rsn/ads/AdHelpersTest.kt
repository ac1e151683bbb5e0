package com.quatelin.regional.nbc_rsn.ads

import android.os.Looper
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.RsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.data_bar.helpers.DataBarAdHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class AdHelpersTest {

    @Test
    fun mainScreenPreloadsDataBarAdsPerTeam() {
        await { RsnApplication.getInstance().remoteConfigurationDependencyProvider.dependency.ads }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val config = await { main.config }
        shadowOf(Looper.getMainLooper()).idle()
        val (team1, team2, team3) = config.teams
        val ad = DataBarAdHelper.getAdLoadedDataBarBottomAd("TEAM1")!!
        assertEquals(320f, ad.adSlotWidth)
        assertNull(ad.adView)
        // Regional unit for team1, the team's own for team2; team3's own unit is blank.
        assertTrue(DataBarAdHelper.isDataBarBottomAdEnabled(config, team1))
        assertTrue(DataBarAdHelper.isDataBarBottomAdEnabled(config, team2))
        assertFalse(DataBarAdHelper.isDataBarBottomAdEnabled(config, team3))
        assertFalse(DataBarAdHelper.isDataBarBottomAdEnabled(config.copy(ads = config.ads!!.copy(dataBarAdSlotSize = null)), team1))

        // Without a network code no unit is set, the load fails and the ad no longer counts.
        DataBarAdHelper.release()
        DataBarAdHelper.getDataBarBottomAdsForPreLoad(main).apply(config.copy(ads = config.ads!!.copy(networkCode = null)))
        assertTrue(DataBarAdHelper.getAdLoadedDataBarBottomAd("team1") != null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(DataBarAdHelper.getAdLoadedDataBarBottomAd("team1"))
    }
}
