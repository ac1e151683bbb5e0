/*
 * Checks that MainActivity's start and pause reach comScore's recorded events as entering and
 * leaving the foreground, and that a tracked page arrives as a view event carrying the PageInfo
 * fields.
 */
package com.quatelin.regional.nbc_rsn.analytics

import com.comscore.Analytics
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.RsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.analytics.TrackingHelper.PageInfo
import com.quatelin.regional.nbc_rsn.analytics.TrackingHelper.TrackingHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class AnalyticsTest {

    @Test
    fun foregroundTimeAndPageViewsReachComScore() {
        // Events recorded by earlier tests in the same process are cleared first.
        Analytics.sentEvents.clear()
        // The wait lasts until the configuration with its ads has been fetched, before the screen
        // starts.
        await { RsnApplication.getInstance().remoteConfigurationDependencyProvider.dependency.ads }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.pause()
        // The asserts below read authenticated, region, category and contentType from these
        // values.
        TrackingHelper.trackPageEvent(PageInfo(false, "North", "Harbor Hawks", "", "Splash", "",
            "", "", "", "", "", "", ""))
        // The null call must add no event after the page view, because the last recorded event is
        // checked as the Splash view.
        TrackingHelper.trackPageEvent(null)
        // The splash reports its own page view while the main screen is in the foreground.
        assertEquals(listOf("enterForeground", "exitForeground"),
            Analytics.sentEvents.filterNot { it.startsWith("viewEvent") })
        val view = Analytics.sentEvents.last()
        assertTrue(view.startsWith("viewEvent {authenticated=false, region=North, category=Harbor Hawks,"))
        assertTrue(view.contains("contentType=Splash"))
    }
}
