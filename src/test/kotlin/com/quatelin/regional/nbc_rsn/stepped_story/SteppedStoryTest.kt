package com.quatelin.regional.nbc_rsn.stepped_story

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.EntryActivity
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.team_feed.template.TeamFeedFragment
import com.quatelin.regional.nbc_rsn.team_view.TeamsFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import com.squareup.picasso.Picasso
import org.robolectric.RuntimeEnvironment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class SteppedStoryTest {

    /** Picasso's provider has no context under this runner: the app's context is handed to it. */
    @Before
    fun picasso() {
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication()).build()) }
    }

    @Test
    fun steppedStoryCardOpensItsCoverAndStepsThenTheHintFades() {
        val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, await { shadowOf(entry).nextStartedActivity }).setup().get()
        val teams = await { main.config }.teams
        TeamManager.getInstance().saveUsersTeams(listOf(teams[0]))
        NavigationManager.getInstance().showTeamsFragment()
        val page = await {
            (main.supportFragmentManager.findFragmentByTag("TEAMS") as? TeamsFragment)?.childFragmentManager?.fragments
                ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<TeamFeedFragment>()?.firstOrNull()
        }
        val card = FeedComponent(FeedComponent.Type.COMPONENT).apply { componentId = "s1"; contentType = "stepped_story" }
        NavigationManager.getInstance().showSteppedStory(page.childFragmentManager, Bundle().apply {
            putParcelable("argument_team", teams[0])
            putParcelableArrayList("argument_team_feed_components_list", arrayListOf(card))
            putInt("argument_selected_feed_component_position", 0)
        })
        val story = await { page.childFragmentManager.findFragmentById(R.id.editorial_detail) as? SteppedStoryFragment }
        val steps = story.requireView().findViewById<RecyclerView>(R.id.steppedRecyclerView)!!
        await { steps.adapter?.takeIf { it.itemCount == 2 } }
        assertEquals("Five keys to the season", story.requireView().findViewById<TextView>(R.id.stepped_cover_title)!!.text.toString())
        steps.scrollToPosition(1)
        val step = await { steps.findViewHolderForAdapterPosition(1) }.itemView
        assertEquals("Fast starts", step.findViewById<TextView>(R.id.ss_title)!!.text.toString())
        assertEquals("2", step.findViewById<TextView>(R.id.ss_section_total)!!.text.toString())

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, story.ssCloseTextRef?.visibility)
    }
}
