/*
 * Launches the app the way the launcher would and walks its main flows, printing the visible text
 * of each screen and drawing two screenshots to PNG files. start builds EntryActivity and follows
 * the activity it starts into MainActivity. walkThroughTeams then picks and saves two teams,
 * relaunches, and moves on through the team feed, card pages, podcast, data menu and settings.
 * Every step waits through TestRsnApplication.await, which idles the main looper until a lookup
 * returns non-null or times out with an AssertionError, so each helper depends on the screens the
 * previous one left open.
 */
package com.quatelin.regional.nbc_rsn

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.data_bar.DataBarFragment
import com.quatelin.regional.nbc_rsn.data_menu.DataMenuFragment
import com.quatelin.regional.nbc_rsn.data_menu.components.carousel_components.DataMenuItemCarouselItemFragment
import com.quatelin.regional.nbc_rsn.fabigation.FabMenuFragment
import com.quatelin.regional.nbc_rsn.podcast.PodcastFragment
import com.quatelin.regional.nbc_rsn.podcast.ShadowSystemMediaController
import com.quatelin.regional.nbc_rsn.podcast.ShadowSystemMediaSession
import com.quatelin.regional.nbc_rsn.podcast.ShadowSystemTransportControls
import com.quatelin.regional.nbc_rsn.podcast.components.PodcastAdapter
import com.quatelin.regional.nbc_rsn.podcast.components.PodcastViewHolder
import com.quatelin.regional.nbc_rsn.team_feed.template.TeamFeedFragment
import com.quatelin.regional.nbc_rsn.team_view.TeamContainerFragment
import com.quatelin.regional.nbc_rsn.team_view.TeamsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the app from its launcher as Android would, against the
 * stand-in server, and prints what each screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class,
    shadows = [ShadowSystemMediaSession::class, ShadowSystemMediaController::class, ShadowSystemTransportControls::class])
/**
 * NATIVE graphics mode makes draw render real pixels, which the snapshots need.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        println("stand-in server: " + TestRsnApplication.server.baseUrl())
        // setup() takes the activity through create, start and resume, so its window and views
        // exist before show reads them.
        val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        show(entry)
        // EntryActivity hands over by starting MainActivity. The started intent is taken from the
        // shadow and passed on, so MainActivity is built with the same intent.
        val next = await { shadowOf(entry).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        show(main)
        // The configuration loads asynchronously, so the screen is printed both before and after
        // it arrives.
        val config = await { main.config }
        show(main)
        println("configuration: ${config.teams.size} teams: " + config.teams.joinToString { it.displayName })
        // outputStream throws if the target directory does not exist.
        snapshot(main, File("target/main-activity.png"))
        walkThroughTeams(main)
    }

    /** Splash -> team selector -> pick two teams, save -> outro -> team pages; then a relaunch. */
    private fun walkThroughTeams(first: MainActivity) {
        // The team selector appears only after the splash has passed.
        await { first.supportFragmentManager.findFragmentByTag("TEAM_SELECTOR") }
        show(first)
        val list = first.findViewById<RecyclerView>(R.id.team_selection_recyclerview)!!
        for (position in 0..1) {
            // A short idle before each click lets the list bind its rows.
            // findViewHolderForAdapterPosition returns null for an unbound position, and ?. then
            // skips that click without failing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list.findViewHolderForAdapterPosition(position)?.itemView?.performClick()
        }
        show(first)
        // Saving the picked teams leads to the outro, which the next await waits for.
        first.findViewById<View>(R.id.save_teams)!!.performClick()
        await { first.supportFragmentManager.findFragmentByTag("FAB_OUTRO") }
        show(first)
        // Tapping the outro root moves on to the team pages.
        first.findViewById<View>(R.id.fab_outro_root_constraint_layout)!!.performClick()
        showPages(first)
        println("relaunch")
        // The second launch is a fresh EntryActivity and MainActivity pair that starts with the
        // teams saved by the first.
        val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, await { shadowOf(entry).nextStartedActivity }).setup().get()
        show(main)
        showPages(main)
        snapshot(main, File("target/team-pages.png"))
        showFeed(main)
        showDataMenu(main)
        showSettings(main)
    }

    /** The data bar of the first team page whose stats are served; a tap opens its data menu. */
    private fun showDataMenu(main: MainActivity) {
        // Searches every team page's child fragments for a data bar whose event has loaded,
        // pairing the page with that bar. await retries until some page has one.
        val page = await {
            (main.supportFragmentManager.findFragmentByTag("TEAMS") as? TeamsFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<TeamContainerFragment>()?.firstNotNullOfOrNull { page ->
                    page.childFragmentManager.fragments.filterIsInstance<DataBarFragment>().firstOrNull { it.event != null }?.let { page to it }
                }
        }
        val texts = mutableListOf<String>()
        collectTexts(page.second.requireView(), texts)
        println("data bar of ${page.first.team?.displayName}: $texts")
        // Tapping the bar opens a DataMenuFragment as a child of the same page, which is why the
        // next lookup searches that page's fragments.
        page.second.requireView().performClick()
        val menu = await { page.first.childFragmentManager.fragments.filterIsInstance<DataMenuFragment>().firstOrNull() }
        // Waits until no card has an empty subtitle, so the cards are printed only once all of
        // them are filled.
        val cards = await { menu.presenter?.formattedList?.takeIf { list -> list.none { it.ctaSubtitle.isEmpty() } } }
        cards.forEach { println("data menu card: ${it.ctaTitle}: ${it.ctaSubtitle}") }
        // The odds are read from the first carousel item once its binding exists.
        val odds = await { menu.childFragmentManager.fragments.filterIsInstance<DataMenuItemCarouselItemFragment>().firstOrNull()?.binding }.oddsLayoutc
        println("odds: spread ${odds.spreadMin.text} / ${odds.spreadMax.text}, moneyline ${odds.moneyMin.text} / ${odds.moneyMax.text}, over/under ${odds.overMax.text}")
    }

    /** The FAB menu's settings card, then media settings and team news, each back to settings. */
    private fun showSettings(main: MainActivity) {
        // The FAB opens FabMenuFragment in fab_menu_container.
        main.findViewById<View>(R.id.fab_button)!!.performClick()
        val menu = await { main.supportFragmentManager.findFragmentById(R.id.fab_menu_container) as? FabMenuFragment }
        // The list is measured and laid out by hand in a wide frame so it creates child views.
        // After the scroll to the last card it is laid out again, taller, so that card gets a view
        // holder.
        val cards = menu.recyclerView!!.apply { measure(0, 0); layout(0, 0, 4000, 1000) }
        cards.scrollToPosition(cards.adapter!!.itemCount - 1)
        cards.measure(0, 0); cards.layout(0, 0, 4000, 2000)
        // The last card opens SETTINGS, which the loop below waits for.
        await { cards.findViewHolderForAdapterPosition(cards.adapter!!.itemCount - 1) }.itemView.performClick()
        // Each pass starts from SETTINGS: wait for it, idle so its rows are bound, tap the row,
        // wait for that screen's tag, then go back with that screen's own back button id.
        for (row in listOf(R.id.media_settings, R.id.team_news)) {
            await { main.supportFragmentManager.findFragmentByTag("SETTINGS") }
            show(main)
            shadowOf(Looper.getMainLooper()).idle()
            main.findViewById<View>(row)!!.performClick()
            await { main.supportFragmentManager.findFragmentByTag(if (row == R.id.team_news) "TEAM_NEWS" else "MEDIA_SETTINGS") }
            show(main)
            main.findViewById<View>(if (row == R.id.team_news) R.id.back_button else R.id.back_image_view)!!.performClick()
        }
    }

    /** The selected team's page: each row of its feed, then the share sheet of its last card. */
    private fun showFeed(main: MainActivity) {
        // Finds the feed fragment two levels under TEAMS whose team is the selected team and whose
        // adapter already has items.
        val feed = await {
            (main.supportFragmentManager.findFragmentByTag("TEAMS") as? TeamsFragment)?.childFragmentManager?.fragments
                ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<TeamFeedFragment>()
                ?.firstOrNull { it.team?.teamId == TeamManager.getInstance().selectedTeam?.teamId && it.teamViewComponentsAdapter?.itemCount ?: 0 > 0 }
        }
        val list = feed.refreshLayout!!.recyclerView
        var holder: RecyclerView.ViewHolder? = null
        // Each position is scrolled into view before its holder is requested, because only
        // laid-out positions have one.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            holder = await { list.findViewHolderForAdapterPosition(position) }
            val texts = mutableListOf<String>()
            collectTexts(holder.itemView, texts)
            println("feed of ${feed.team?.displayName}, row $position: ${holder.javaClass.simpleName} $texts")
        }
        // The row at itemCount − 2 is long-pressed, e.g. position 8 in a 10-row feed. The activity
        // it starts is the share sheet.
        holder = await { list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 2) }
        holder.itemView.performLongClick()
        val share = await { shadowOf(main).nextStartedActivity }
        // The shared text is read from the intent wrapped in EXTRA_INTENT, as a chooser carries
        // it; null is printed if it is absent.
        println("share: ${share.action} " + share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT))
        showCardPages(feed)
        showPodcast(main, feed)
    }

    /** A matchup card and an editorial card, tapped: the rows of the page each opens, then the page closes. */
    private fun showCardPages(feed: TeamFeedFragment) {
        val list = feed.refreshLayout!!.recyclerView
        // Cards are found by componentId, so both ids must be in the served feed: indexOfFirst
        // gives −1 otherwise.
        for (id in listOf("c2", "c7")) {
            val position = feed.teamViewComponentsAdapter!!.items.indexOfFirst { it.componentId == id }
            list.scrollToPosition(position)
            await { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()
            val page = await { feed.childFragmentManager.findFragmentById(R.id.editorial_detail) }
            // Waits until the opened page's list has rows.
            val rows = await { page.view?.findViewById<RecyclerView>(R.id.refresh_recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            for (row in 0 until rows.adapter!!.itemCount) {
                (rows.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(row, 0)
                val holder = await { rows.findViewHolderForAdapterPosition(row) }
                val texts = mutableListOf<String>()
                collectTexts(holder.itemView, texts)
                println("${page.javaClass.simpleName} of card $id, row $row: ${holder.javaClass.simpleName} $texts")
            }
            // The await block gives null while a page is still in editorial_detail and true once
            // it is gone, so the next card opens into an empty container.
            feed.closePage(false)
            await { feed.childFragmentManager.findFragmentById(R.id.editorial_detail)?.let { null } ?: true }
        }
    }

    /** The page's podcast card: its episode list, then its newest episode played, paused and stopped. */
    private fun showPodcast(main: MainActivity, feed: TeamFeedFragment) {
        val list = feed.refreshLayout!!.recyclerView
        val card = feed.teamViewComponentsAdapter!!.items.indexOfFirst { it.contentType == "audio" }
        // Returns quietly when the feed has no audio card or the configuration says the team has
        // no podcast.
        if (card < 0 || main.config?.podcastConfig?.doesTeamHavePodcast(feed.team!!.teamId) != true) return
        list.scrollToPosition(card)
        await { list.findViewHolderForAdapterPosition(card) }.itemView.performClick()
        val podcast = await { feed.childFragmentManager.findFragmentById(R.id.editorial_detail) as? PodcastFragment }
        val episodes = await { podcast.view?.findViewById<RecyclerView>(R.id.refresh_recycler_view) }
        // A non-null latest episode means the episode list has loaded.
        await { (episodes.adapter as PodcastAdapter).getLatestEpisode() }
        println("podcast list: " + mutableListOf<String>().also { collectTexts(episodes, it) })
        await { episodes.findViewHolderForAdapterPosition(1) as? PodcastViewHolder }.image.performClick()
        // The session must pass through playing, paused and none in that order. Each state is
        // awaited, and the action taken in that state brings about the next one.
        for (state in listOf(PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_NONE)) {
            await { NBCPlayersManager.getCurrentPodcastPlaybackState()?.takeIf { it.state == state } }
            println("podcast session: ${NBCPlayersManager.getCurrentPodcastMetadata()?.description?.title}, state $state")
            if (state == PlaybackStateCompat.STATE_PLAYING) {
                // While playing, the mini player and control centre are opened and the centre's
                // text is printed before pausing.
                NBCPlayersManager.showPodcastMiniPlayer()
                NBCPlayersManager.showPodcastControlCenter()
                val centre = await { main.findViewById<View>(R.id.podcast_control_center_controls_container_constraint_layout)?.takeIf { it.isShown } }
                println("podcast control centre: " + mutableListOf<String>().also { collectTexts(centre, it) })
                NBCPlayersManager.pausePodcast()
            } else if (state == PlaybackStateCompat.STATE_PAUSED) {
                // Stopping from paused leads to STATE_NONE, the last state awaited.
                NBCPlayersManager.stopPodcast()
            }
        }
        feed.closePage(false)
    }

    private fun showPages(main: MainActivity) {
        val pages = await { main.supportFragmentManager.findFragmentByTag("TEAMS") as? TeamsFragment }
        // Prints one title per team page, taken from the pager adapter.
        println("team pages: " + (0 until pages.adapter.count).joinToString { pages.adapter.getPageTitle(it).toString() })
    }

    private fun show(activity: Activity) {
        val texts = mutableListOf<String>()
        collectTexts(activity.window.decorView, texts)
        // The fragment in main_content names which part of MainActivity is showing.
        val part = (activity as? MainActivity)?.supportFragmentManager?.findFragmentById(R.id.main_content)
        println("screen: ${activity.javaClass.simpleName}" + (part?.let { "/" + it.javaClass.simpleName } ?: "") +
            " " + texts.joinToString(" | ", "[", "]"))
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // isShown is false if the view or any ancestor is hidden or detached, so hidden subtrees
        // are skipped whole.
        if (!view.isShown) return
        // The walk is depth-first, so texts appear in the order of the view hierarchy.
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }

    private fun snapshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // createBitmap rejects a zero width or height, as a window that has not been laid out
        // would give, so each size is raised to at least 1.
        val width = root.width.coerceAtLeast(1)
        val height = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("window drawn to ${file.path} (${width}x$height)")
    }
}
