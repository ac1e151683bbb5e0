/*
 * Runs the floating-button team menu and the more-teams selector through a real MainActivity under
 * Robolectric, checking which team ends up saved and selected. Every check goes through the
 * companion helpers in a fixed order: launchWithTeams saves the team ids and launches, openMenu
 * clicks the button and lays out the menu's list, and tap lays out a list again before clicking
 * one row. The teams live in the TeamManager singleton, so a test reads its results there rather
 * than from any one fragment. The helpers are internal so that other flow tests can start the app
 * the same way.
 */
package com.quatelin.regional.nbc_rsn.fabigation

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.EntryActivity
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.moreteams.MoreTeamsAdapter
import com.quatelin.regional.nbc_rsn.moreteams.MoreTeamsFragment
import com.quatelin.regional.nbc_rsn.team_view.TeamsFragment
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.squareup.picasso.Picasso
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class FabMenuFlowTest {

    @Test
    fun fabMenuPicksTheSecondTeamThenMoreTeamsAddsOne() {
        // Two teams are saved, in the order team3 then team1, and the menu is expected to keep
        // that saved order rather than sort them.
        val main = launchWithTeams("team3", "team1")
        val menu = openMenu(main)
        // Open, the menu shows its own cards: the card drawn while it opened is gone.
        assertEquals(View.INVISIBLE, menu.normalTransitionView!!.visibility)
        assertEquals(listOf("team3", "team1"), menu.adapter!!.getTeamList().map { it.teamId })
        // Card types by adapter position: one TeamList card per saved team, then MoreTeams, then
        // Settings. With two teams, position 1 is team1 and position 2 is MoreTeams, the positions
        // the taps below rely on.
        val types = (0 until menu.adapter!!.itemCount).map { menu.adapter!!.getCardType(it) }
        assertEquals(listOf(FabMenuAdapter.FabCardType.TeamList, FabMenuAdapter.FabCardType.TeamList,
            FabMenuAdapter.FabCardType.MoreTeams, FabMenuAdapter.FabCardType.Settings), types)
        // The title, name and record views on the first card must be stacked without overlap:
        // zipWithNext pairs title with name and name with record, and in each pair the upper
        // view's bottom may not pass the lower view's top.
        val card = menu.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(listOf(R.id.team_app_title, R.id.team_name, R.id.team_record).map { card.findViewById<View>(it)!! }
            .zipWithNext().all { (above, below) -> above.bottom <= below.top })
        // Position 1 is the second TeamList card, team1.
        tap(menu.recyclerView!!, 1)
        await { screen<TeamsFragment>(main)?.takeIf { TeamManager.getInstance().selectedTeam?.teamId == "team1" } }
        // Picking a team removes the menu fragment, so the menu has to be opened again for the
        // next tap.
        assertEquals(null, main.supportFragmentManager.findFragmentById(R.id.fab_menu_container))

        // The menu is reopened because the pick above closed it, and position 2 is the MoreTeams
        // card.
        tap(openMenu(main).recyclerView!!, 2)
        val more = await { screen<MoreTeamsFragment>(main) }
        // With team3 and team1 saved, the selector offers only team2 of the master teams.
        assertEquals(listOf("team2"), more.adapter!!.teamList.map { it.teamId })
        // The tap goes to position 1 of the selector's own list, where team2's row is expected to
        // lie.
        tap(main.findViewById<RecyclerView>(R.id.recyclerview)!!, 1)
        // Moves the paused main looper's clock 600 ms on, so that work the tap posted with a delay
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        await { screen<TeamsFragment>(main) }
        // The added team goes to the end of the saved list and also becomes the selected team.
        assertEquals(listOf("team3", "team1", "team2"), TeamManager.getInstance().usersTeams.map { it.teamId })
        assertEquals("team2", TeamManager.getInstance().selectedTeam?.teamId)
    }

    @Test
    fun aRowBoundTwiceEmitsOneTeamPerTap() {
        val main = launchWithTeams("team1")
        // The adapter is built directly over a copy of the master teams, outside any fragment, so
        // only its own click wiring is under test.
        val adapter = MoreTeamsAdapter(ArrayList(TeamManager.getInstance().masterTeams))
        val holder = adapter.onCreateViewHolder(FrameLayout(main), MoreTeamsAdapter.SelectorViewType.ITEM.ordinal)
        // The same holder is bound twice at one position, as happens when a row is recycled back
        // to the same item.
        adapter.onBindViewHolder(holder, 1)
        adapter.onBindViewHolder(holder, 1)
        // The TestObserver subscribes before the click, so it records only the clicks that follow.
        val emitted = adapter.viewClickSubject.test()
        holder.itemView.performClick()
        await { emitted.values().firstOrNull() }
        // A second subscription would emit within the same debounce window.
        Thread.sleep(600)
        // Runs whatever was posted to the main looper while the thread slept, so a late second
        // emission would be counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, emitted.valueCount())
    }

    companion object {
        /** Shared by the settings flow tests: the app started with the given teams saved. */
        internal fun launchWithTeams(vararg ids: String): MainActivity {
            // The ids are written before launch, so the app reads them as the user's teams when it
            // starts.
            PreferenceUtils.setList("_usersTeamIds", arrayListOf(*ids))
            // Picasso's own start-up provider is not run under Robolectric.
            runCatching { Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication()).build()) }
            val main = launch()
            await { screen<TeamsFragment>(main) }
            return main
        }

        internal fun openMenu(main: MainActivity): FabMenuFragment {
            main.findViewById<View>(R.id.fab_button)!!.performClick()
            // The safe cast yields null until a FabMenuFragment sits in the container, which keeps
            // await polling.
            val menu = await { main.supportFragmentManager.findFragmentById(R.id.fab_menu_container) as? FabMenuFragment }
            // measure(0, 0) is an unspecified measure, and the fixed 4000 x 1000 layout gives the
            // list real bounds, so its view holders exist and card geometry can be compared.
            menu.recyclerView!!.apply { measure(0, 0); layout(0, 0, 4000, 1000) }
            return menu
        }

        internal fun tap(list: RecyclerView, position: Int) {
            // Lets 50 ms of posted work run first, so a list that is still updating has settled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list.scrollToPosition(position)
            // The list is laid out again after the scroll. coerceAtLeast keeps any larger size it
            // already has and otherwise uses 4000 x 2000, so the scrolled-to row gets a view
            // holder.
            list.measure(0, 0); list.layout(0, 0, list.width.coerceAtLeast(4000), list.height.coerceAtLeast(2000))
            // The !! fails the test if the row at that position was not laid out.
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        internal fun launch(): MainActivity {
            // EntryActivity is run first, and the intent it starts is reused to build
            // MainActivity, so main receives whatever entry puts in that intent.
            val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
            val next = await { shadowOf(entry).nextStartedActivity }
            return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        }

        /**
         * Returns null while main_content holds a fragment of another type, which lets callers
         * wait for a given screen with await.
         */
        internal inline fun <reified T : Fragment> screen(main: MainActivity): T? =
            main.supportFragmentManager.findFragmentById(R.id.main_content) as? T
    }
}
