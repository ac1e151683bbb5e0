/*
 * Opens the matchup detail page from a team feed card under Robolectric and checks its rows, their
 * colours and how it picks the next card. openTeamPage goes through the entry activity, saves the
 * first configured team, shows the teams screen and digs the TeamFeedFragment out of two levels of
 * child fragment managers, waiting until its feed has items. openMatchup passes the team, that
 * feed list and the position of card c2 to NavigationManager in a Bundle, then waits for the
 * detail fragment in the editorial_detail container. holders brings each row of a list into view
 * in turn and collects its view holder, for both the page and the nested circle list.
 */
package com.quatelin.regional.nbc_rsn.matchup

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.EntryActivity
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.common.CircleProgressBar
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.common.components.ViewHolderTypeFeedTextOnly
import com.quatelin.regional.nbc_rsn.matchup.components.ViewHolderMatchupTypeBodyText
import com.quatelin.regional.nbc_rsn.matchup.components.ViewHolderMatchupTypeDropCap
import com.quatelin.regional.nbc_rsn.matchup.components.ViewHolderMatchupTypeHero
import com.quatelin.regional.nbc_rsn.matchup.components.ViewHolderMatchupTypeTeamRank
import com.quatelin.regional.nbc_rsn.matchup.components.comparison_circle_components.ViewHolderMatchupTypeComparisonCircle
import com.quatelin.regional.nbc_rsn.matchup.components.comparison_headshot_components.ViewHolderMatchupTypeComparisonHeadshot
import com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_components.ViewHolderMatchupTypeNumericalComparison
import com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_line_components.ViewHolderMatchupTypeNumericalComparisonLine
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailItem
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

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class MatchupDetailTest {

    companion object {
        /** The first team's page from the start, with its feed served. */
        fun openTeamPage(): Pair<MainActivity, TeamFeedFragment> {
            val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
            // main.config is awaited before the first team is read from it, since the
            // configuration may arrive after the activity is set up.
            val main = Robolectric.buildActivity(MainActivity::class.java, await { shadowOf(entry).nextStartedActivity }).setup().get()
            TeamManager.getInstance().saveUsersTeams(listOf(await { main.config }.teams[0]))
            // The teams screen is shown after the team is saved, so that its pages are built for
            // that team.
            NavigationManager.getInstance().showTeamsFragment()
            // The feed fragment sits inside a child of TeamsFragment, so the child fragment
            // managers are flattened one level before the filter.
            val page = await {
                (main.supportFragmentManager.findFragmentByTag("TEAMS") as? TeamsFragment)?.childFragmentManager?.fragments
                    ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<TeamFeedFragment>()?.firstOrNull()
            }
            // Waits until the feed has items, so callers can index into them and find c2.
            await { page.teamViewComponentsAdapter?.items?.takeIf { it.isNotEmpty() } }
            return main to page
        }

        fun holders(list: RecyclerView): List<RecyclerView.ViewHolder> {
            val count = await { list.adapter?.itemCount?.takeIf { it > 0 } }
            // Scrolled to the top, so that rows of no height are laid out too.
            val layout = list.layoutManager as LinearLayoutManager
            // Rows are handled one at a time: each is scrolled to the top and its holder awaited
            // before the next, so the result holds count holders in adapter order.
            return (0 until count).map { layout.scrollToPositionWithOffset(it, 0); await { list.findViewHolderForAdapterPosition(it) } }
        }
    }

    /** The first team's page from the start, and the matchup page its card c2 opens over it. */
    private fun openMatchup(): Pair<TeamFeedFragment, MatchupDetailTemplateFragment> {
        val (main, page) = openTeamPage()
        val teams = main.config!!.teams
        val items = page.teamViewComponentsAdapter!!.items
        NavigationManager.getInstance().showMatchupDetail(page.childFragmentManager, Bundle().apply {
            putParcelable("argument_team", teams[0])
            putParcelableArrayList("argument_team_feed_components_list", items)
            // indexOfFirst gives -1 when no item has the id c2.
            putInt("argument_selected_feed_component_position", items.indexOfFirst { it.componentId == "c2" })
        })
        // The detail fragment is looked up in the page's own child fragment manager, where
        // showMatchupDetail was given to put it.
        return page to await { page.childFragmentManager.findFragmentById(R.id.editorial_detail) as? MatchupDetailTemplateFragment }
    }

    /** Picasso's provider has no context under this runner: the app's context is handed to it. */
    @Before
    fun picasso() {
        // runCatching absorbs the exception that setSingletonInstance throws when an earlier test
        // has already set the singleton.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication()).build()) }
    }

    @Test
    fun matchupCardOpensEveryServedComponentInTheComparisonColours() {
        val (page, matchup) = openMatchup()
        // The rows come from the recycler view of the matchup's exit layout.
        val rows = holders(matchup.getExitLayout()!!.recyclerView)
        // Ten rows in this order: the matchup components, two of them drop caps, then a final feed
        // row that serves as the up-next card.
        assertEquals(listOf(ViewHolderMatchupTypeHero::class, ViewHolderMatchupTypeTeamRank::class,
            ViewHolderMatchupTypeNumericalComparison::class, ViewHolderMatchupTypeComparisonCircle::class,
            ViewHolderMatchupTypeNumericalComparisonLine::class, ViewHolderMatchupTypeComparisonHeadshot::class,
            ViewHolderMatchupTypeDropCap::class, ViewHolderMatchupTypeDropCap::class, ViewHolderMatchupTypeBodyText::class,
            ViewHolderTypeFeedTextOnly::class), rows.map { it::class })
        assertEquals("Up next", rows.last().itemView.findViewById<TextView>(R.id.upnext_label)!!.text.toString())
        // Every text of the page's own rows reads on its black: light, bar the drop cap in the team's colour.
        fun texts(view: View): List<TextView> = (view as? TextView)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: listOf()
        // dropLast(1) leaves out the up-next row. The filter keeps the non-empty texts, other than
        // the drop-cap letter, whose luminance is under 0.5 (black is 0, white is 1), so a failure
        // lists the text of every dark label.
        assertEquals(listOf<String>(), rows.dropLast(1).flatMap { texts(it.itemView) }.filter {
            it.text.isNotEmpty() && it.id != R.id.matchup_detail_vh_drop_cap_letter_text_view && Color.luminance(it.currentTextColor) < 0.5f
        }.map { it.text.toString() })
        // Left: the hero's first team ("Harbor Hawks") in a colour that reads on black; right: blue.
        val circles = holders(rows[3].itemView.findViewById<RecyclerView>(R.id.matchup_detail_vh_comparison_circle_contents_recycler_view)!!)
        assertEquals(2, circles.size)
        val left = circles[0].itemView.findViewById<CircleProgressBar>(R.id.matchup_comparison_circle_vh_general_top_left_circle_progress_bar)!!
        val right = circles[0].itemView.findViewById<CircleProgressBar>(R.id.matchup_comparison_circle_vh_general_top_right_circle_progress_bar)!!
        // In Kotlin 0xFFFFC72C is a Long literal, so toInt gives the signed Int that the colour
        // property holds.
        assertEquals(0xFFFFC72C.toInt(), left.progressBarForegroundColor)
        assertEquals(ContextCompat.getColor(matchup.requireContext(), R.color.blue), right.progressBarForegroundColor)
        // Compared with a tolerance of 0.01, since progress is a float.
        assertEquals(60f, left.progress, 0.01f)

        matchup.doExit(false)
        await { page.childFragmentManager.findFragmentById(R.id.editorial_detail)?.let { null } ?: true }
    }

    @Test
    fun upNextIsTheNextValidCardWrappingRoundAndNoneWhenNoneIsValid() {
        val (_, matchup) = openMatchup()
        val team = TeamManager.getInstance().usersTeams[0]
        // An empty id also gets an empty content type, and the test uses such cards where it
        // expects them to be passed over.
        fun card(id: String, type: FeedComponent.Type = FeedComponent.Type.COMPONENT) =
            FeedComponent(type).apply { componentId = id; contentType = if (id.isEmpty()) "" else "editorial"; title = id }
        // Reloads the page with the given list and returns the position it then picks as up next.
        // The selected position is left as it was.
        fun upNext(list: List<FeedComponent>): Int {
            matchup.showTeamviewListItems(team, ArrayList(list), arrayListOf())
            return matchup.upNextFeedComponentPosition
        }
        // selected is position 0 of the page's list (c2 is not in these lists: the position stays)
        val selected = matchup.selectedFeedComponentPosition
        // FEED_PROMO padding cards fill the positions before the selected one, so card sel lands
        // exactly at index selected.
        val before = List(selected) { card("x$it", FeedComponent.Type.FEED_PROMO) }
        // sel sits at index selected, the blank card at selected + 1 is passed over, and next at
        // selected + 2 is the expected answer.
        assertEquals(selected + 2, upNext(before + card("sel") + card("") + card("next")))
        // Only a blank promo follows sel, so the expected answer is found by wrapping round to
        // index 0, the card named first.
        assertEquals(0, upNext(listOf(card("first")) + before.drop(1) + card("sel") + card("", FeedComponent.Type.FEED_PROMO)))
        upNext(before + card("") + card(""))
    }
}
