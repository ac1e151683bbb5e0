package com.quatelin.regional.nbc_rsn.ads

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.RsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.servingConfiguration
import com.quatelin.regional.nbc_rsn.data_bar.helpers.DataBarAdHelper
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.splash_screen.SplashScreenFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class AdHelpersTest {

    private val started = mutableListOf<ActivityController<MainActivity>>()

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().also { started.add(it) }.get()

    /** A screen left running would go on with its splash into the next test's screen. */
    @After
    fun destroyScreens() = started.forEach { it.pause().stop().destroy() }

    @Test
    fun mainScreenPreloadsDataBarAdsPerTeam() {
        val provider = RsnApplication.getInstance().remoteConfigurationDependencyProvider
        val fetched = await { provider.dependency.ads?.let { provider.dependency } }
        val main = startMain()
        // The screen's own fetch on resume, so that its preload cannot land after the release below.
        val config = await { main.config?.takeIf { it !== fetched } }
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

        // Without a network code no unit is set: the ad does not count while it loads, nor once the load fails.
        DataBarAdHelper.release()
        DataBarAdHelper.getDataBarBottomAdsForPreLoad(main).apply(config.copy(ads = config.ads!!.copy(networkCode = null)))
        assertNull(DataBarAdHelper.getAdLoadedDataBarBottomAd("team1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(DataBarAdHelper.getAdLoadedDataBarBottomAd("team1"))
    }

    @Test
    fun splashShowsTheSponsorAdForItsTimeThenHandsOver() {
        // The splash's load check and the ad's stay run on Rx timers: this test moves their clock,
        // on fresh Rx threads, so that no timer an earlier test left running reaches this splash.
        Schedulers.shutdown()
        Schedulers.start()
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val provider = RsnApplication.getInstance().remoteConfigurationDependencyProvider
            // This application's own fetch first, so that it cannot land over the one the screen asks for.
            await { provider.dependency.ads }
            val main = servingConfiguration({ it.replace("\"sponsorshipSplashAdsEnabled\": false", "\"sponsorshipSplashAdsEnabled\": true")
                .replace("\"sponsorshipSplashAdsDuration\": 2", "\"sponsorshipSplashAdsDuration\": 1") }) {
                val main = startMain()
                await { main.config?.ads?.takeIf { it.sponsorshipSplashAdsEnabled == true } }
                main
            }
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            val ad = await { main.findViewById<ViewGroup>(R.id.splash_screen_sponsorships_ad_container_frame_layout)?.getChildAt(0) as? AdManagerAdView }
            assertEquals("/1000/splash/sponsor", ad.adUnitId)
            await { main.findViewById<View>(R.id.splash_screen_sponsorships_ad_anim_background_linear_layout)?.takeIf { it.visibility == View.VISIBLE } }
            assertEquals(LocalizationManager.SponsorshipsAd.AdTitle, main.findViewById<TextView>(R.id.splash_screen_sponsorships_ad_title_text_view)!!.text)
            // One second of ad and the two-second fade, then the splash leads on (no teams yet: the selector).
            clock.advanceTimeBy(3, TimeUnit.SECONDS)
            await { main.supportFragmentManager.fragments.none { it is SplashScreenFragment }.takeIf { it } }
            assertEquals(NavigationManager.Screen.TEAM_SELECTOR, NavigationManager.getInstance().currentScreen)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
