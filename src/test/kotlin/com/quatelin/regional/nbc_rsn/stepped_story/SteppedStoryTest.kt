package com.quatelin.regional.nbc_rsn.stepped_story

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.tap
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.fabigation.FabMenuFlowTest.Companion.launch
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.team_feed.template.TeamFeedFragment
import com.quatelin.regional.nbc_rsn.team_view.TeamsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.squareup.picasso.Picasso
import org.robolectric.RuntimeEnvironment
import org.junit.runner.RunWith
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

    /** On a tall screen, where the first-run banner lies below the cover. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun steppedStoryCardOpensItsCoverAndStepsThenTheHintFades() {
        val page = teamPage()
        val story = open(page)
        // A tap on the cover's share, which has no handler, stays on the story: the card beneath it opens nothing.
        val share = story.requireView().findViewById<View>(R.id.stepped_cover_share)!!
        val asked = NavigationManager.getInstance().cardDetailsArguments
        tap(share)
        assertTrue(asked === NavigationManager.getInstance().cardDetailsArguments)
        val steps = story.requireView().findViewById<RecyclerView>(R.id.steppedRecyclerView)!!
        assertEquals("Five keys to the season", story.requireView().findViewById<TextView>(R.id.stepped_cover_title)!!.text.toString())
        assertTrue(story.requireView().findViewById<ImageView>(R.id.stepped_cover_arrow)!!.run { width > 0 && drawable != null })
        steps.scrollToPosition(1)
        val step = await { steps.findViewHolderForAdapterPosition(1) }.itemView
        assertEquals("Fast starts", step.findViewById<TextView>(R.id.ss_title)!!.text.toString())
        assertEquals("4", step.findViewById<TextView>(R.id.ss_section_total)!!.text.toString())

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, story.ssCloseTextRef?.visibility)
    }

    /** On a tall screen, where a step is shorter than the list under the data bar and the cover. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun swipesStepForwardToTheLastStepAndBackAndAShortPullBouncesBack() {
        val list = open(teamPage()).requireView().findViewById<RecyclerView>(R.id.steppedRecyclerView)!!
        // Each step fills the list; a swipe scrolls through the longer third step before it steps on.
        assertEquals(list.height, list.getChildAt(0).height)
        assertEquals(listOf(0, 1, 2, 3), walk(list, 3))
        assertEquals(listOf(3, 2, 1, 0), walk(list, 0))

        drag(list, list.height / 8)
        assertEquals(-list.height / 16f, list.translationY, 1f)
        lift(list)
        assertEquals(0, stepAtTop(list))
        assertEquals(0f, list.translationY)
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun aPullBeforeTheFirstStepOrPastTheLastShowsTheCloseHintAndClosesTheStory() {
        val page = teamPage()
        for (last in listOf(false, true)) {
            val story = open(page)
            val list = story.requireView().findViewById<RecyclerView>(R.id.steppedRecyclerView)!!
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            if (last) walk(list, 3)
            drag(list, if (last) list.height / 2 else -list.height / 2)
            assertEquals(View.VISIBLE, story.ssCloseTextRef?.visibility)
            lift(list)
            await { page.childFragmentManager.findFragmentById(R.id.editorial_detail)?.let { null } ?: true }
        }
    }

    /** The team page of the app started from its launcher. */
    private fun teamPage(): TeamFeedFragment {
        val main = launch()
        val teams = await { main.config }.teams
        TeamManager.getInstance().saveUsersTeams(listOf(teams[0]))
        NavigationManager.getInstance().showTeamsFragment()
        return await {
            (main.supportFragmentManager.findFragmentByTag("TEAMS") as? TeamsFragment)?.childFragmentManager?.fragments
                ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<TeamFeedFragment>()?.firstOrNull()
        }
    }

    /** The team page's story card s1 (a cover and four steps), tapped: the story over the team page. */
    private fun open(page: TeamFeedFragment): SteppedStoryFragment {
        val cards = page.refreshLayout!!.recyclerView
        val s1 = await { page.teamViewComponentsAdapter?.items?.indexOfFirst { it.componentId == "s1" }?.takeIf { it >= 0 } }
        cards.scrollToPosition(s1)
        await { cards.findViewHolderForAdapterPosition(s1) }.itemView.performClick()
        val story = await { page.childFragmentManager.findFragmentById(R.id.editorial_detail) as? SteppedStoryFragment }
        val steps = story.requireView().findViewById<RecyclerView>(R.id.steppedRecyclerView)!!
        await { steps.takeIf { steps.adapter?.itemCount == 4 && steps.childCount > 0 } }
        return story
    }

    /** Swipes towards step [to] until it is at the top; the steps that came to the top, each snapped to it. */
    private fun walk(list: RecyclerView, to: Int): List<Int> {
        val steps = mutableListOf(stepAtTop(list))
        for (swipe in 1..8) {
            if (steps.last() == to) break
            drag(list, if (to > steps.last()) list.height * 3 / 5 else -list.height * 3 / 5)
            lift(list)
            val step = stepAtTop(list)
            if (step != steps.last()) {
                assertEquals(0, list.layoutManager!!.findViewByPosition(step)!!.top)
                steps += step
            }
        }
        return steps
    }

    private fun stepAtTop(list: RecyclerView) = list.getChildAdapterPosition(list.findChildViewUnder(1f, 1f)!!)

    /** A finger put on the list and moved up by [dy] (down where it is below 0). */
    private fun drag(list: RecyclerView, dy: Int) {
        val y = if (dy > 0) list.height - 10f else 10f
        down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, y, 0))
        for (i in 1..4) list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, 10f, y - dy * i / 4, 0))
    }

    private fun lift(list: RecyclerView) {
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 10f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private var down = 0L
}
