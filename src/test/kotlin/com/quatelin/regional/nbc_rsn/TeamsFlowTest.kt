/*
 * Drives the team flow through MainActivity's screens. A first launch picks teams on the selector,
 * saves them and taps past the outro to reach the team pages, and a relaunch goes straight to
 * those pages. Another test checks the closest team by location, and that a fresh TeamManager
 * given the same master teams reads back the saved selection. The last test drags a team logo onto
 * the trash with synthetic touches. launch and screen come from FabMenuFlowTest's companion, and
 * await runs the main looper until a screen or value appears.
 */
package com.quatelin.regional.nbc_rsn

import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.fabigation.FabMenuFlowTest.Companion.launch
import com.quatelin.regional.nbc_rsn.fabigation.FabMenuFlowTest.Companion.screen
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.faboutro.FabOutroFragment
import com.quatelin.regional.nbc_rsn.team_view.TeamsFragment
import com.quatelin.regional.nbc_rsn.teamselector.TeamIconAdapter
import com.quatelin.regional.nbc_rsn.teamselector.TeamSelectorFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class TeamsFlowTest {

    /** On the first launch's team selector, picks the third team, then the first. */
    private fun pickTeams(main: MainActivity) {
        // Picking waits until the selector is the screen shown.
        await { screen<TeamSelectorFragment>(main) }
        val list = main.findViewById<RecyclerView>(R.id.team_selection_recyclerview)!!
        // Picking position 2 and then 0 yields the order team3, team1 that the tests assert.
        for (position in listOf(2, 0)) {
            // Pending main-thread work runs first, since findViewHolderForAdapterPosition gives
            // null for a row not yet laid out and the !! would then throw.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
    }

    @Test
    fun firstLaunchPicksTeamsThenRelaunchGoesFromSplashToTheirPages() {
        var main = launch()
        pickTeams(main)
        main.findViewById<View>(R.id.save_teams)!!.performClick()
        await { screen<FabOutroFragment>(main) }
        // A tap on the outro's root leads on to the team pages.
        main.findViewById<View>(R.id.fab_outro_root_constraint_layout)!!.performClick()
        val pages = await { screen<TeamsFragment>(main) }
        // The pages follow the order of picking, not the configuration's order.
        assertEquals(listOf("team3", "team1"), teamsOf(pages))

        // On the second launch the selection is already saved, so the team pages appear without
        // the selector.
        main = launch()
        assertEquals(listOf("team3", "team1"), teamsOf(await { screen<TeamsFragment>(main) }))
    }

    @Test
    fun closestTeamAndSavedSelectionOutliveARestart() {
        val main = launch()
        val teams = await { main.config }.teams
        // This point is expected to lie nearest team2 among the served teams.
        val near = Location("test").apply { latitude = 46.0; longitude = -122.6 }
        assertEquals("team2", TeamManager.getInstance().getClosestMasterTeamByLocation(near)?.teamId)

        TeamManager.getInstance().saveUsersTeams(listOf(teams[2], teams[0]))
        // A new TeamManager given the master teams stands in for a restart: it must read the saved
        // selection back.
        val restarted = TeamManager().apply { setMasterTeams(teams) }
        assertEquals(listOf("team3", "team1"), restarted.usersTeams.map { it.teamId })
        // moreTeamsList holds the master teams not saved, here only team2.
        assertEquals(listOf("team2"), restarted.moreTeamsList.map { it.teamId })
        // The selected team is the first saved one.
        assertEquals("team3", restarted.selectedTeam?.teamId)
    }

    @Test
    fun aLogoDroppedOnTheTrashRemovesItsTeam() {
        val main = launch()
        pickTeams(main)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val row = main.findViewById<RecyclerView>(R.id.icon_recyclerview)!!
        // Position 0 holds team3, the first team picked.
        val logo = row.findViewHolderForAdapterPosition(0)!!.itemView
        // left and top are relative to the row, so x and y are the logo's centre in the row's
        // coordinates.
        val x = logo.left + logo.width / 2f
        val y = logo.top + logo.height / 2f
        // A long press picks the logo up and shows the trash; the finger then moves it over the trash and lets go.
        val down = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // The looper runs 100 ms past the long-press timeout, so the long press fires while the
        // finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        val hitbox = main.findViewById<View>(R.id.trashcan_hitbox)!!
        val (rowAt, hitboxAt) = IntArray(2).also { row.getLocationInWindow(it) } to IntArray(2).also { hitbox.getLocationInWindow(it) }
        // The trash's centre is moved into the row's coordinates. For example, a row at window y
        // 1000 and a hitbox at 400 with height 200 give 400 + 100 - 1000 = -500, above the row.
        val trashY = hitboxAt[1] + hitbox.height / 2f - rowAt[1]
        for (action in listOf(MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            row.draw(Canvas(Bitmap.createBitmap(row.width, row.height, Bitmap.Config.ARGB_8888)))
            // Every event reuses the press's downTime, so the moves and the release belong to the
            // same gesture.
            row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, trashY, 0))
        }
        // One second lets the removal and the hiding of the trash finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // Only team1 is left after team3 is dropped.
        assertEquals(listOf("team1"), (0 until row.adapter!!.itemCount).map { (row.adapter as TeamIconAdapter).getTeam(it).teamId })
        assertEquals(View.GONE, main.findViewById<View>(R.id.trash_container)!!.visibility)
    }

    private fun teamsOf(pages: TeamsFragment): List<String> =
        (0 until pages.adapter.count).map { (pages.adapter.getTeam(it) as Team).teamId }
}
