/*
 * Checks that after the splash the app shows an interstitial ad whose ad unit is picked by region,
 * and that the team pages appear once the ad is gone. startMain marks the app as already launched,
 * runs the entry activity, saves the first configured team and then builds MainActivity from the
 * intent the entry activity started. shownAdUnit and afterTheAd only poll the fragment manager, so
 * each step waits for the screen it needs. The second test sets a saved and then a live location
 * and calls the helper directly to show the ad again.
 */
package com.quatelin.regional.nbc_rsn.interstitial_ad

import android.Manifest
import android.location.Location
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quatelin.regional.nbc_rsn.EntryActivity
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.RsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.interstitial_ad.helpers.InterstitialAdHelper
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.team_view.TeamsFragment
import com.quatelin.regional.nbc_rsn.utils.FtueUtil
import com.quatelin.regional.nbc_rsn.utils.LocationUtils
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class PageTwoInterstitialTest {

    private fun startMain(): MainActivity {
        FtueUtil.setAppFirstLaunch(false)
        // The team is saved only after the entry activity has started its next activity, at which
        // point the remote configuration is read, and before MainActivity is built.
        val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        val next = await { shadowOf(entry).nextStartedActivity }
        TeamManager.getInstance().saveUsersTeams(
            RsnApplication.getInstance().remoteConfigurationDependencyProvider.dependency.teams.take(1))
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** The ad unit of the interstitial on screen, once it has loaded. */
    private fun shownAdUnit(main: MainActivity): String = await {
        // Yields null until an InterstitialAdFragment has a view whose ad layout has a first
        // child, so await waits for the ad. The cast fails the test if that child is not an
        // AdManagerAdView.
        main.supportFragmentManager.fragments.filterIsInstance<InterstitialAdFragment>().firstOrNull()
            ?.view?.findViewById<ViewGroup>(R.id.interstitial_ad_linear_layout)
            ?.getChildAt(0)?.let { it as AdManagerAdView }?.adUnitId
    }

    /** The ad stays for its time (a real-time timer), then it goes and the team pages are under it. */
    private fun afterTheAd(main: MainActivity) {
        // takeIf turns false into null, so await keeps waiting until no interstitial fragment is
        // left.
        await { main.supportFragmentManager.fragments.none { it is InterstitialAdFragment }.takeIf { it } }
        await { main.supportFragmentManager.findFragmentById(R.id.main_content) as? TeamsFragment }
    }

    @Test
    fun afterTheSplashTheRegionsInterstitialShowsThenTheTeamPages() {
        val main = startMain()
        // No location has been set at this point, and the unit expected is the north one.
        assertEquals("/1000/north/interstitial", shownAdUnit(main))
        afterTheAd(main)
        assertEquals(NavigationManager.Screen.TEAMS, NavigationManager.getInstance().currentScreen)
    }

    @Test
    fun regionComesFromTheLiveLocationThenTheSavedOne() {
        val main = startMain()
        shownAdUnit(main)
        afterTheAd(main)
        // Two fixed points, named for the region unit that each one is expected to pick.
        val south = Location("test").apply { latitude = 29.9; longitude = -90.1 }
        val north = Location("test").apply { latitude = 47.6; longitude = -122.3 }
        // Saved location, read only with the location permission.
        InterstitialAdHelper.setLastUpdatedLocation(south)
        // The permission is granted only after the saved location is set, and before the helper is
        // called.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        InterstitialAdHelper.showPageTwoInterstitialAdFragmentIfNecessary(main)
        // With no live location set, the saved south location decides the unit.
        assertEquals("/1000/south/interstitial", shownAdUnit(main))
        afterTheAd(main)
        // A live location wins over the saved one.
        LocationUtils.setUserLocation(north)
        InterstitialAdHelper.showPageTwoInterstitialAdFragmentIfNecessary(main)
        assertEquals("/1000/north/interstitial", shownAdUnit(main))
        // The live location is cleared so that it does not carry into other tests in the same
        // process.
        LocationUtils.setUserLocation(null)
    }
}
