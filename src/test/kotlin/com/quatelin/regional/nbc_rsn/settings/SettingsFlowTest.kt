/*
 * Walks the settings screens of MainActivity through the menu helpers shared from FabMenuFlowTest:
 * launchWithTeams starts the app with saved teams, and tapping openMenu's row 1 opens more teams
 * while row 2 opens settings. Each screen is awaited by its fragment type before it is used. click
 * runs queued main-looper work before and after each tap, so fragment transactions and preference
 * writes have finished before the checks. The tests cover row order and support links, the
 * preference keys the settings write, team news choices, and the debug options opened by tapping
 * the version five times.
 */
package com.quatelin.regional.nbc_rsn.settings

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.data_bar.DataBarFragment
import com.quatelin.regional.nbc_rsn.data_menu.DataMenuFragment
import com.quatelin.regional.nbc_rsn.debug_options.DebugFragment
import com.quatelin.regional.nbc_rsn.moreteams.MoreTeamsFragment
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.team_view.TeamContainerFragment
import com.quatelin.regional.nbc_rsn.team_view.TeamsFragment
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.fabigation.FabMenuFlowTest.Companion.launchWithTeams
import com.quatelin.regional.nbc_rsn.fabigation.FabMenuFlowTest.Companion.openMenu
import com.quatelin.regional.nbc_rsn.fabigation.FabMenuFlowTest.Companion.screen
import com.quatelin.regional.nbc_rsn.fabigation.FabMenuFlowTest.Companion.tap
import com.quatelin.regional.nbc_rsn.persistentplayer.Behaviour
import com.quatelin.regional.nbc_rsn.privacy.OTPreference
import com.quatelin.regional.nbc_rsn.settings.media_settings.MediaSettingsFragment
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsActionableView
import com.quatelin.regional.nbc_rsn.settings.team_news.TeamNewsFragment
import com.quatelin.regional.nbc_rsn.teamselector.TeamSelectorFragment
import com.quatelin.regional.nbc_rsn.utils.NBCSystemUtils
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class SettingsFlowTest {

    /** One team saved: its card, then more teams, then settings. */
    private fun openSettings(): Pair<MainActivity, SettingsFragment> {
        val main = launchWithTeams("team1")
        // Menu row 2 opens settings.
        tap(openMenu(main).recyclerView!!, 2)
        return main to await { screen<SettingsFragment>(main) }
    }

    /**
     * Idling before the click lets pending layout and transactions finish; idling after lets the
     * click's posted work run.
     */
    private fun click(view: View?) {
        shadowOf(Looper.getMainLooper()).idle()
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun settingsOpensFromTheMenuWithItsSupportLinksAndTeamEditing() {
        val (main, settings) = openSettings()
        // The rows lie one under another, and the headings are dark on the light screen.
        val tops = listOf(settings.tvEditTeams, settings.allowNotifications, settings.breakingNews, settings.teamNews,
            settings.mediaSettings, settings.supportFaq).map { IntArray(2).apply { it!!.getLocationInWindow(this) }[1] }
        // Tops must strictly increase down the list; the message prints all of them if not.
        assertTrue(tops.toString(), tops.zipWithNext().all { (above, below) -> below > above })
        assertNotEquals(Color.WHITE, settings.support!!.textView.currentTextColor)
        // Nobody is logged in here: the login row shows and the logout row is gone.
        assertEquals(View.VISIBLE, settings.loginView!!.visibility)
        assertEquals(View.GONE, settings.logoutView!!.visibility)
        click(settings.supportFaq)
        val faq = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, faq.action)
        // The FAQ row opens an ACTION_VIEW intent whose URL ends in /support/faq.
        assertTrue(faq.dataString!!.endsWith("/support/faq"))
        click(settings.supportShare)
        assertEquals(Intent.ACTION_SEND, shadowOf(main).nextStartedActivity.action)
        click(settings.breakingNews)
        // The default true means an unwritten key would fail: the tap must have stored false.
        assertFalse(PreferenceUtils.getBoolean("breaking_news", true))
        click(settings.tvEditTeams)
        await { screen<TeamSelectorFragment>(main) }
    }

    @Test
    fun aMediaSettingIsKeptWhereThePlayersReadIt() {
        val (main, settings) = openSettings()
        click(settings.mediaSettings)
        val media = await { screen<MediaSettingsFragment>(main) }
        click(media.cdlsActionableView)
        // Only the live-stream cellular key is turned off; the media-stream key still reads true,
        // whether stored or missing.
        assertFalse(PreferenceUtils.getBoolean(Behaviour.CELLULAR_DATA_FOR_LIVE_STREAM, true))
        assertTrue(PreferenceUtils.getBoolean(Behaviour.CELLULAR_DATA_FOR_MEDIA_STREAM, true))
        click(media.backImageView)
        await { screen<SettingsFragment>(main) }
    }

    @Test
    fun teamNewsKeepsEachChoiceUnderItsTagAndAllFollowsThem() {
        val (main, settings) = openSettings()
        click(settings.teamNews)
        val teamNews = await { screen<TeamNewsFragment>(main) }
        // The list is measured and laid out by hand at 1000 by 2000 px so row 0 has a view holder.
        val list = teamNews.recyclerView!!.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        click(row.findViewById(R.id.game_start_option))
        // Each choice is stored under its option plus the team id, here game_start_team1.
        assertFalse(PreferenceUtils.getBoolean("game_start_team1", true))
        // With one option off, the team no longer counts as having all options on.
        assertFalse(teamNews.presenter!!.isAll(main.getTeamManager().usersTeams[0]))
        click(row.findViewById(R.id.all_option))
        // The default false means each of the three keys must have been written as true by the all
        // option.
        assertTrue(listOf("game_start_team1", "final_score_team1", "team_news_team1").all { PreferenceUtils.getBoolean(it, false) })
        click(teamNews.exitButton)
        // Leaving team news brings back the FAB container.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.fab_container)!!.visibility)
    }

    @Test
    fun moreTeamsKeepsTheFabAndTheDebugOptionsThatTheVersionOpensLeaveByTheBackKey() {
        val main = launchWithTeams("team1")
        tap(openMenu(main).recyclerView!!, 1)
        await { screen<MoreTeamsFragment>(main) }
        // The FAB stays on screen over the more teams screen.
        assertTrue(main.findViewById<View>(R.id.fab_button)!!.isShown)
        tap(openMenu(main).recyclerView!!, 2)
        val settings = await { screen<SettingsFragment>(main) }
        // Five taps on the version row open the debug options.
        repeat(5) { click(settings.version) }
        val debug = await { screen<DebugFragment>(main) }
        assertTrue(debug.configUrl!!.debugDescription.text.endsWith("configuration-android.json"))
        assertEquals(OTPreference.CCPAPrefString, debug.CCPAText!!.debugDescription.text.toString())
        assertEquals(listOf("Configuration URL", "Configuration state", "CCPA string"), listOf(R.id.debug_configuration, R.id.debug_state,
            R.id.ccpa_title).map { main.findViewById<SettingsActionableView>(it)!!.textView.text.toString() })
        // A long press on the user agent row copies the device id to the clipboard.
        main.findViewById<View>(R.id.debug_ua_container)!!.performLongClick()
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        assertEquals(NBCSystemUtils.DEVICE_ID, clipboard!!.primaryClip!!.getItemAt(0).text.toString())
        // The back key closes the debug options and returns to settings.
        main.onBackPressedDispatcher.onBackPressed()
        await { screen<SettingsFragment>(main) }
    }

    @Test
    fun theDebugSwitchesHideAndShowAgainTheDataBarAndTheDataMenu() {
        val main = launchWithTeams("team1")
        // The first pass turns both debug switches off; the second turns them back on, reopening
        // settings and the debug screen each time.
        for (on in listOf(false, true)) {
            tap(openMenu(main).recyclerView!!, 2)
            val settings = await { screen<SettingsFragment>(main) }
            repeat(5) { click(settings.version) }
            val debug = await { screen<DebugFragment>(main) }
            click(debug.dataBarOption)
            click(debug.dataMenuOption)
            NavigationManager.getInstance().showTeamsFragment()
            val page = await { screen<TeamsFragment>(main)?.childFragmentManager?.fragments?.filterIsInstance<TeamContainerFragment>()?.firstOrNull() }
            val bar = await { page.childFragmentManager.fragments.filterIsInstance<DataBarFragment>().firstOrNull()?.view }
            // The data bar layout shows only when the switch is on.
            assertEquals(if (on) View.VISIBLE else View.GONE, page.requireView().findViewById<View>(R.id.databar_layout)!!.visibility)
            click(bar)
            // Pending transactions run so a data menu added by the tap is in the fragment list
            // before it is checked.
            page.childFragmentManager.executePendingTransactions()
            assertEquals(on, page.childFragmentManager.fragments.any { it is DataMenuFragment })
        }
    }
}
