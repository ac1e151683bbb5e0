/*
 * Robolectric tests that open a team page and check what it does with the feed the test
 * application's server sends: which cards it shows, pull-to-refresh, taps and long presses. Every
 * test starts with openTeamPage. That helper goes from EntryActivity to the MainActivity that
 * EntryActivity started, saves two teams and shows the teams screen. It then waits until both team
 * pages have fetched feed items. Cards are reached through holderAt, which scrolls to a card
 * before looking up its holder.
 */
package com.quatelin.regional.nbc_rsn.team_feed

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.EntryActivity
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.server
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.common.components.ViewHolderTypeFeedTextOnly
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.team_feed.components.TeamViewComponentsAdapter
import com.quatelin.regional.nbc_rsn.team_feed.components.ViewHolderTypeBase
import com.quatelin.regional.nbc_rsn.team_feed.components.ViewHolderTypeF1CutOut
import com.quatelin.regional.nbc_rsn.team_feed.components.ViewHolderTypeF1Matchup
import com.quatelin.regional.nbc_rsn.team_feed.components.ViewHolderTypeF2Matchup
import com.quatelin.regional.nbc_rsn.team_feed.components.ViewHolderTypeF2Standard
import com.quatelin.regional.nbc_rsn.team_feed.components.ViewHolderTypeF2Video
import com.quatelin.regional.nbc_rsn.team_feed.components.ViewHolderTypeFeedMatchup
import com.quatelin.regional.nbc_rsn.team_feed.components.ViewHolderTypeTheFeedLabel
import com.quatelin.regional.nbc_rsn.team_feed.template.TeamFeedFragment
import com.quatelin.regional.nbc_rsn.team_view.TeamsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.squareup.picasso.Picasso
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class TeamFeedTest {

    /**
     * The request path counted in server.requests(); the pull test compares its count before and
     * after the refresh.
     */
    private val feedPath = "feeds/team-feed.json"

    /** From the start with two teams saved: the selected team's page, its feed served and laid out. */
    private fun openTeamPage(): Pair<MainActivity, TeamFeedFragment> {
        // Picasso.get() finds no context under this build (its provider does not start): the app's Picasso is set here.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication()).build()) }
        val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        // MainActivity is built from the intent EntryActivity started, so it gets whatever that
        // intent carries; await polls until an intent has been recorded.
        val main = Robolectric.buildActivity(MainActivity::class.java, await { shadowOf(entry).nextStartedActivity }).setup().get()
        val teams = await { main.config }.teams
        // The order is the reverse of the config, and the return below picks the page of teams[1],
        // the team saved first.
        TeamManager.getInstance().saveUsersTeams(listOf(teams[1], teams[0]))
        NavigationManager.getInstance().showTeamsFragment()
        // Both pages fetch the one feed address: each holds its feed, so no first fetch is still to come.
        val pages = await {
            (main.supportFragmentManager.findFragmentByTag("TEAMS") as? TeamsFragment)?.childFragmentManager?.fragments
                ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<TeamFeedFragment>()
                ?.takeIf { pages -> pages.size == 2 && pages.all { it.teamViewComponentsAdapter?.items?.isNotEmpty() == true } }
        }
        // first throws if neither page belongs to teams[1], so a wrong team setup fails here and
        // not in a later assertion.
        return main to pages.first { it.team?.teamId == teams[1].teamId }
    }

    private fun holderAt(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // A RecyclerView only has holders for laid-out positions, and
        // findViewHolderForAdapterPosition gives null for the rest, so the scroll comes first and
        // await waits for the layout.
        list.scrollToPosition(position)
        return await { list.findViewHolderForAdapterPosition(position) }
    }

    /** The card's shown texts, none drawn over another. */
    private fun assertTextsApart(card: ViewGroup) {
        // Each shown text with its box in the card's coordinates.
        val boxes = mutableListOf<Pair<CharSequence, Rect>>()
        fun collect(view: View) {
            // isShown is false when the view or any ancestor is not visible; returning here also
            // skips all its children.
            if (!view.isShown) return
            // Blank texts and fully transparent text colours are left out, so such views may
            // overlap others.
            if (view is TextView && view.text.isNotBlank() && Color.alpha(view.currentTextColor) > 0)
                // Boxes are moved into the card's coordinates so views under different parents can
                // be compared.
                boxes += view.text to Rect(0, 0, view.width, view.height).also { card.offsetDescendantRectToMyCoords(view, it) }
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(card)
        // Each pair is checked once; with 3 texts that makes 3 checks. Rect.intersects ignores
        // boxes that only share an edge.
        boxes.forEachIndexed { i, (text, box) ->
            boxes.drop(i + 1).forEach { (other, otherBox) -> assertFalse("'$text' over '$other'", Rect.intersects(box, otherBox)) }
        }
    }

    @Test
    fun teamPageShowsEveryCardTypeOfTheServedFeed() {
        val (_, page) = openTeamPage()
        val list = page.refreshLayout!!.recyclerView
        // Every position is bound in turn, its card is checked for overlapping texts, and its
        // holder class is recorded.
        val shown = (0 until list.adapter!!.itemCount).map { position ->
            holderAt(list, position).also { assertTextsApart(it.itemView as ViewGroup) }.javaClass
        }
        // The 11 classes must match the served feed's cards one for one and in order, so the list
        // also fixes the item count.
        assertEquals(listOf(ViewHolderTypeBase::class.java, ViewHolderTypeF1CutOut::class.java, ViewHolderTypeF1Matchup::class.java,
            ViewHolderTypeF2Matchup::class.java, ViewHolderTypeF2Standard::class.java, ViewHolderTypeF2Video::class.java,
            ViewHolderTypeF2Standard::class.java, ViewHolderTypeTheFeedLabel::class.java, ViewHolderTypeFeedMatchup::class.java, ViewHolderTypeFeedTextOnly::class.java,
            ViewHolderTypeBase::class.java), shown)
        // A team served without a secondary colour (the field's default) gets its page's cards too.
        TeamViewComponentsAdapter(page, page.team!!.copy(secondaryColor = ""))
    }

    @Test
    fun pullAtTheTopFetchesTheFeedAgainAndShowsIt() {
        val (_, page) = openTeamPage()
        val layout = page.refreshLayout!!
        val firstItems = page.teamViewComponentsAdapter!!.items
        // The count before the pull; both pages have already fetched.
        val fetches = server.requests().count { it == feedPath }
        // From the page's header row, which takes no taps.
        TeamFeedRulesTest.pull(layout, (layout.pullToRefreshCompletionThreshold + layout.maxPullHeight) / 2, from = 20)
        // The success callback hands the new feed to the list.
        await { page.teamViewComponentsAdapter!!.items.takeIf { it !== firstItems } }
        // Exactly one more request, so only the pulled page fetched again.
        assertEquals(fetches + 1, server.requests().count { it == feedPath })
    }

    @Test
    fun tapOnACardRequestsItsDetailPage() {
        val (_, page) = openTeamPage()
        val list = page.refreshLayout!!.recyclerView
        holderAt(list, 2).itemView.performClick()
        // The click leaves its request in the NavigationManager's card details arguments.
        val request = NavigationManager.getInstance().cardDetailsArguments!!
        assertEquals(2, request.getInt("argument_selected_feed_component_position"))
        // The request carries the whole component list, so index 2 must be the clicked card, c2.
        assertEquals("c2", request.getParcelableArrayList<FeedComponent>("argument_team_feed_components_list")!![2].componentId)
        // A touch at the centre of an F2 card's picture (the podcast c4, the story s1) opens that card too.
        for (id in listOf("c4", "s1")) {
            // indexOfFirst gives -1 for an id that is not in the feed.
            val position = page.teamViewComponentsAdapter!!.items.indexOfFirst { it.componentId == id }
            val picture = holderAt(list, position).itemView.findViewById<View>(R.id.f1_standard_video_artwork)!!
            // The box is put in the list's coordinates because the touch is sent to the list.
            val box = Rect(0, 0, picture.width, picture.height).also { list.offsetDescendantRectToMyCoords(picture, it) }
            // A picture with no size would leave nothing to touch at its centre.
            assertTrue(box.width() > 0 && box.height() > 0)
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                // A DOWN and an UP at the same point form a tap.
                list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, box.exactCenterX(), box.exactCenterY(), 0))
            // A View runs its click after a touch-up as a posted task, so the looper is run before
            // the check.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(position, NavigationManager.getInstance().cardDetailsArguments!!.getInt("argument_selected_feed_component_position"))
        }
    }

    @Test
    fun longPressOnACardOpensTheShareSheet() {
        val (main, page) = openTeamPage()
        val list = page.refreshLayout!!.recyclerView
        // itemCount - 2 is the next to last card, the ViewHolderTypeFeedTextOnly in the list
        // above.
        holderAt(list, list.adapter!!.itemCount - 2).itemView.performLongClick()
        // Sharing starts a chooser, which Robolectric records as the next started activity.
        val shared = await { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, shared.action)
    }
}
