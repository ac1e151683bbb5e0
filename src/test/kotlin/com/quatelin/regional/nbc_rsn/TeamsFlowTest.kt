package com.quatelin.regional.nbc_rsn

import android.location.Location
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.fabigation.FabMenuFlowTest.Companion.launch
import com.quatelin.regional.nbc_rsn.fabigation.FabMenuFlowTest.Companion.screen
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.faboutro.FabOutroFragment
import com.quatelin.regional.nbc_rsn.team_view.TeamsFragment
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

    @Test
    fun firstLaunchPicksTeamsThenRelaunchGoesFromSplashToTheirPages() {
        var main = launch()
        await { screen<TeamSelectorFragment>(main) }
        val list = main.findViewById<RecyclerView>(R.id.team_selection_recyclerview)!!
        for (position in listOf(2, 0)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        main.findViewById<View>(R.id.save_teams)!!.performClick()
        await { screen<FabOutroFragment>(main) }
        main.findViewById<View>(R.id.fab_outro_root_constraint_layout)!!.performClick()
        val pages = await { screen<TeamsFragment>(main) }
        assertEquals(listOf("team3", "team1"), teamsOf(pages))

        main = launch()
        assertEquals(listOf("team3", "team1"), teamsOf(await { screen<TeamsFragment>(main) }))
    }

    @Test
    fun closestTeamAndSavedSelectionOutliveARestart() {
        val main = launch()
        val teams = await { main.config }.teams
        val near = Location("test").apply { latitude = 46.0; longitude = -122.6 }
        assertEquals("team2", TeamManager.getInstance().getClosestMasterTeamByLocation(near)?.teamId)

        TeamManager.getInstance().saveUsersTeams(listOf(teams[2], teams[0]))
        val restarted = TeamManager().apply { setMasterTeams(teams) }
        assertEquals(listOf("team3", "team1"), restarted.usersTeams.map { it.teamId })
        assertEquals(listOf("team2"), restarted.moreTeamsList.map { it.teamId })
        assertEquals("team3", restarted.selectedTeam?.teamId)
    }

    private fun teamsOf(pages: TeamsFragment): List<String> =
        (0 until pages.adapter.count).map { (pages.adapter.getTeam(it) as Team).teamId }
}
