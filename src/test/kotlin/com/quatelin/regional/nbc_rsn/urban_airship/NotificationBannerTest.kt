/*
 * Robolectric tests of the bottom notification banner in MainActivity: error messages, the queue
 * of banners, banners that persist and the data-menu hint over the team pages. Each test gets a
 * new activity and finds the single BottomNotificationBanner among the holders in its content
 * view. Timed showing and hiding are driven with idle, which moves the paused main looper's clock
 * forward instead of waiting.
 */
package com.quatelin.regional.nbc_rsn.urban_airship

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.RsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.tap
import com.quatelin.regional.nbc_rsn.common.ExternalLinkProvider
import com.quatelin.regional.nbc_rsn.common.IntentHelper
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.common.ViewHolderExternalLinkListener
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.utils.FtueUtil
import com.welbenia.bottom_notification_banner.BottomNotificationBanner
import com.welbenia.bottom_notification_banner.BottomNotificationData
import com.welbenia.bottom_notification_banner.R
import com.quatelin.regional.nbc_rsn.R as AppR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class NotificationBannerTest {

    /**
     * Kotlin runs init blocks and property initializers in the order they are written, so this
     * wait for the ads configuration ends before the activity is built.
     */
    init { await { RsnApplication.getInstance().remoteConfigurationDependencyProvider.dependency.ads } }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The banner lies in its holder over the content.
    private val banner = activity.findViewById<ViewGroup>(android.R.id.content)!!.let { content ->
        (0 until content.childCount).map { (content.getChildAt(it) as ViewGroup).getChildAt(0) }.filterIsInstance<BottomNotificationBanner>().single()
    }

    /**
     * idleFor moves the looper clock forward and runs the tasks due, so banner timeouts fire at
     * once.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun errorsShowInTheBottomBannerAndHideByThemselves() {
        NotificationsManagerKt.showCellularDataNotAllowError()
        idle(1000)
        assertTrue(banner.isBannerShowing())
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("Cellular data is off", banner.findViewById<TextView>(R.id.banner_title)!!.text)
        // A strip at its holder's bottom (which ends above the FAB), as high as its texts, not a cover over the page.
        val content = banner.parent as View
        // The banner's bottom edge must sit within half a pixel of its holder's bottom.
        assertEquals(content.height.toFloat(), banner.y + banner.height, 0.5f)
        // Less than a third of the holder's height, e.g. under 600 px in a 1800 px holder.
        assertTrue(banner.height < content.height / 3)
        // One second past the default shown time, so the banner has hidden itself.
        idle(BottomNotificationBanner.BANNER_DEFAULT_SHOWN_DURATION + 1000)
        assertEquals(View.GONE, banner.visibility)
        assertTrue(!banner.isBannerReadyToShow())
    }

    @Test
    fun queueDropsRepeatsAndShowsTheNextOnHide() {
        // There are four calls with two distinct contents. Each repeat is a new object equal in
        // title and text.
        val a = BottomNotificationData("A", "a")
        banner.show(a, 1000)
        banner.show(BottomNotificationData("A", "a"), 1000)
        banner.show(BottomNotificationData("B", "b"), 1000)
        banner.show(BottomNotificationData("B", "b"), 1000)
        idle(3000)
        assertEquals("B", banner.currentNotification?.title)
        idle(BottomNotificationBanner.BANNER_DEFAULT_SHOWN_DURATION + 1000)
        // Had the second B been queued, it would show after the first hides and the banner would
        // not be gone, so this proves the repeat was dropped.
        assertEquals(View.GONE, banner.visibility)
        // The last banner shown stays current after it hides.
        assertEquals("B", banner.currentNotification?.title)
    }

    @Test
    fun persistentBannerStaysUntilDismissed() {
        banner.show(BottomNotificationData("Tip", "swipe", isBlue = true, persistUntilDismissed = true), 1000)
        // 20 seconds is meant to outlast the default shown time, so only hide() ends this banner.
        idle(20_000)
        assertTrue(banner.isBannerShowing())
        banner.hide()
        idle(1000)
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun theFabTakesTapsWhileTheDataMenuHintShows() {
        // Waits until the current screen is TEAM_SELECTOR before a team is saved and the team
        // pages are shown.
        await { NavigationManager.Screen.TEAM_SELECTOR.takeIf { NavigationManager.getInstance().currentScreen == it } }
        TeamManager.getInstance().saveUsersTeams(activity.config!!.teams.take(1))
        NavigationManager.getInstance().showTeamsFragment()
        // The "Stats" hint must be up, so the tap below lands while the banner shows.
        await { banner.takeIf { it.isBannerShowing() && it.currentNotification?.title == "Stats" } }
        val fab = activity.findViewById<View>(AppR.id.fab_button)!!
        tap(fab)
        // The tap counts only if the FAB menu's fragment appears in its container.
        await { activity.supportFragmentManager.findFragmentById(AppR.id.fab_menu_container) }
    }

    @Test
    fun dataMenuHintShowsOverTheTeamPagesUntilAnActionAfterItsTimeRecordsIt() {
        await { NavigationManager.Screen.TEAM_SELECTOR.takeIf { NavigationManager.getInstance().currentScreen == it } }
        TeamManager.getInstance().saveUsersTeams(activity.config!!.teams.take(1))
        NavigationManager.getInstance().showTeamsFragment()
        idle(1000)
        // After a second over the team pages, the hint is the current banner.
        assertEquals("Stats", banner.currentNotification?.title)
        // An action counts once the hint has been up long enough (a wall-clock wait).
        await { FtueUtil.isDataMenuMsgShownLongEnough().takeIf { it } }
        // Following an external link through the listener is the action. The IntentHelper does
        // nothing, so no activity starts, and the next line expects the hint to be recorded as
        // done.
        ViewHolderExternalLinkListener(object : ExternalLinkProvider { override val externalLink = "https://example.com/" },
            object : IntentHelper { override fun startActivity(intent: Intent) = Unit }).accept(null)
        assertTrue(FtueUtil.hasDoneDataMenuFtue())
        banner.hide()
        idle(1000)
        NavigationManager.getInstance().showTeamsFragment()
        idle(1000)
        // With the hint recorded, showing the team pages again queues no banner.
        assertFalse(banner.isBannerReadyToShow())
    }
}
