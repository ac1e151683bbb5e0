/*
 * Drives the app under Robolectric against the stub server, from the entry activity into a team
 * page and its audio card, then checks the podcast episode list's paging, its handling of a
 * failing series request, playback through the media session shadows, and the debug podcast cell.
 * openPodcastCard is the shared path into the episode list, and each test builds on what it
 * returns. The two playback tests first count the controllers registered by the shadows on the
 * service's session and wait for that count to rise, which shows the players manager has
 * connected. Every await block returns null until its condition holds, hence the many takeIf
 * forms.
 */
package com.quatelin.regional.nbc_rsn.podcast

import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.EntryActivity
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.podcast.components.PodcastAdapter
import com.quatelin.regional.nbc_rsn.podcast.components.PodcastTitleViewHolder
import com.quatelin.regional.nbc_rsn.podcast.components.PodcastViewHolder
import com.quatelin.regional.nbc_rsn.podcastplayer.layouts.PodcastDebugItemView
import com.quatelin.regional.nbc_rsn.team_feed.template.TeamFeedFragment
import com.quatelin.regional.nbc_rsn.team_view.TeamsFragment
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.time.Duration

/**
 * The three media shadows replace the framework's media session, controller and transport
 * controls, so the app's players manager and the podcast service reach each other within the test
 * process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class,
    shadows = [ShadowSystemMediaSession::class, ShadowSystemMediaController::class, ShadowSystemTransportControls::class])
class PodcastTest {

    /** From the start, the first team's page with its podcast (audio) card tapped: the episode list. */
    private fun openPodcastCard(): Pair<MainActivity, RecyclerView> {
        // The intent EntryActivity starts is handed to MainActivity, so the main screen is built
        // the way the entry flow launches it.
        val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, await { shadowOf(entry).nextStartedActivity }).setup().get()
        // The config's first team is saved as the user's only team, so the teams fragment shows
        // just that team's page.
        val team = await { main.config }.teams.first()
        TeamManager.getInstance().saveUsersTeams(listOf(team))
        NavigationManager.getInstance().showTeamsFragment()
        // The team page is two fragment managers deep: TeamsFragment's children, then their
        // children, filtered down to the first TeamFeedFragment.
        val page = await {
            (main.supportFragmentManager.findFragmentByTag("TEAMS") as? TeamsFragment)?.childFragmentManager?.fragments
                ?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<TeamFeedFragment>()?.firstOrNull()
        }
        val cards = page.refreshLayout!!.recyclerView
        // The wait goes on while the adapter or its items are null and while no audio card is
        // found (indexOfFirst gives -1); only an index above 0 ends it.
        val podcastCard = await { page.teamViewComponentsAdapter?.items?.indexOfFirst { it.contentType == "audio" }?.takeIf { it > 0 } }
        // The list scrolls to the card first so its view holder is bound before it is looked up.
        cards.scrollToPosition(podcastCard)
        await { cards.findViewHolderForAdapterPosition(podcastCard) }.itemView.performClick()
        // The tapped card opens PodcastFragment in the page's editorial_detail container; its
        // refresh_recycler_view is the episode list returned.
        val podcast = await { page.childFragmentManager.findFragmentById(R.id.editorial_detail) as? PodcastFragment }
        return main to await { podcast.view?.findViewById<RecyclerView>(R.id.refresh_recycler_view) }
    }

    @Test
    fun aPodcastCardListsTheFirstPageNewestFirstThenTheNextOnScroll() {
        // Requests made before this test are counted, so only the page requests this test causes
        // are compared at the end.
        val earlier = TestRsnApplication.server.requests().size
        val (_, list) = openPodcastCard()
        val adapter = list.adapter as PodcastAdapter
        await { adapter.getLatestEpisode() }
        // 11 rows are the title row plus the first page of 10 episodes.
        assertEquals(11, adapter.itemCount)
        assertEquals("Looking ahead", adapter.getLatestEpisode()!!.getEpisodeTitle())
        // A screen two rows high: scrolling down to the next-to-last row asks for the next page.
        list.layoutParams.height = 400
        list.requestLayout()
        // At most 300 steps of 10 px, about 3000 px of scrolling; the loop ends once all 13
        // episodes plus the title row (14 items) are in.
        for (step in 1..300) {
            if (adapter.itemCount == 14) break
            list.scrollBy(0, 10)
            // Each step waits until the count is anything but 12, so no scroll step runs while the
            // adapter sits at 12 items.
            await { true.takeIf { adapter.itemCount != 12 } }
        }
        assertEquals(14, adapter.itemCount)
        // substringBefore("&") keeps only the page parameter, so exactly one request for page 1
        // and then one for page 2 must have been made.
        assertEquals(listOf("podcast/episodes?page=1", "podcast/episodes?page=2"),
            TestRsnApplication.server.requests().drop(earlier).filter { it.startsWith("podcast/episodes?") }.map { it.substringBefore("&") })
    }

    @Test
    fun aSeriesThatDoesNotLoadLeavesTheEpisodeList() {
        val series = "podcast/series/series1"
        // Only OnErrorNotImplementedException is collected, the error RxJava raises when a failing
        // stream's subscriber has no error handler; any other error passed to this handler is
        // dropped.
        val unhandled = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { if (it is OnErrorNotImplementedException) unhandled.add(it) }
        // The series endpoint answers 500 with an empty body for the rest of this test.
        TestRsnApplication.server.answer(series, 500, "")
        try {
            val earlier = TestRsnApplication.server.requests().size
            val (_, list) = openPodcastCard()
            await { (list.adapter as PodcastAdapter).getLatestEpisode() }
            // The test goes on only once the series request has actually gone out after the card
            // opened.
            await { TestRsnApplication.server.requests().drop(earlier).contains(series).takeIf { it } }
            // One second of main-looper time lets the failed response reach its subscribers before
            // the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(emptyList<Throwable>(), unhandled)
        } finally {
            // Runs even if an assertion fails: the series endpoint gets back its served file and
            // RxJava's global error handler is cleared.
            TestRsnApplication.server.answer(series, 200, StubServer.DATA.resolve(series).toFile().readText())
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun playingAnEpisodeDrivesTheSessionTheControlCentreItsSeeksPauseAndStop() {
        // Controllers already on the service's session are counted first, so the wait below can
        // see the new one that joins.
        val session = TestRsnApplication.podcastService.sessionToken!!.token
        val serviceControllers = controllers.count { it.sessionToken == session }
        val earlier = TestRsnApplication.server.requests().size
        val (main, list) = openPodcastCard()
        // Connected: NBCPlayersManager's controller joins the service's own ones on its session.
        await { true.takeIf { controllers.count { it.sessionToken == session } > serviceControllers } }
        // A page asked for while the first was on its way still comes and binds the rows again, dropping a tap made
        // before it: the tap waits for every page asked for (the series has 13 episodes).
        await { (list.adapter as PodcastAdapter).getLatestEpisode() }
        // With 13 episodes in pages of 10, one page gives minOf(10, 13) + 1 = 11 rows and two
        // pages give minOf(20, 13) + 1 = 14.
        val pages = TestRsnApplication.server.requests().drop(earlier).count { it.startsWith("podcast/episodes?") }
        await { true.takeIf { list.adapter!!.itemCount == minOf(10 * pages, 13) + 1 } }
        // The list's exit, an episode's share and the control centre's kebab show.
        fun shows(icon: ImageView) = icon.width > 0 && icon.drawable != null
        // Row 0 is the title row, which carries the list's exit button.
        assertTrue(shows(await { list.findViewHolderForAdapterPosition(0) as? PodcastTitleViewHolder }.exitButton))
        list.scrollToPosition(1)
        val episode = await { list.findViewHolderForAdapterPosition(1) as? PodcastViewHolder }
        assertTrue(shows(episode.share))
        // Tapping an episode's image starts its playback; the first PLAYING state is kept as the
        // base for the fast-forward check.
        episode.image.performClick()
        val playing = await { NBCPlayersManager.getCurrentPodcastPlaybackState()?.takeIf { it.state == PlaybackStateCompat.STATE_PLAYING } }
        val metadata = NBCPlayersManager.getCurrentPodcastMetadata()!!
        // ep13, the newest of the 13 episodes, is on row 1 because the list is newest first.
        assertEquals("ep13", metadata.description.mediaId)
        assertEquals("Harbor Hawks Talk", metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM))
        // The served audio is 20 s long: the player's duration replaces the episode's.
        await { NBCPlayersManager.getCurrentPodcastMetadata()?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)?.takeIf { it in 19_000..20_000 } }

        // The mini player's tap opens the control centre, which shows the episode.
        NBCPlayersManager.showPodcastMiniPlayer()
        // The control centre can only be opened after the mini player is showing, which this
        // assertion confirms.
        assertTrue(NBCPlayersManager.isPodcastMiniPlayerShowing())
        NBCPlayersManager.showPodcastControlCenter()
        assertEquals("Looking ahead", await { main.findViewById<TextView>(R.id.podcast_control_center_title_text_view) }.text.toString())
        assertTrue(shows(main.findViewById(R.id.podcast_control_center_kebab_image_view)!!))

        // The state object from before the move is kept, and the wait accepts only a different
        // object that is PLAYING, so an older state cannot pass; the result is that state's
        // position in milliseconds.
        fun positionAfter(move: () -> Unit): Long {
            val before = NBCPlayersManager.getCurrentPodcastPlaybackState()
            move()
            return await { NBCPlayersManager.getCurrentPodcastPlaybackState()?.takeIf { it !== before && it.state == PlaybackStateCompat.STATE_PLAYING } }.position
        }
        // Fast forward must land 10 to 10.5 s past the first playing position; the half second
        // allows for play time in between.
        assertTrue(positionAfter { NBCPlayersManager.fastForward10SecPodcast() } - playing.position in 10_000..10_500)
        // A seek to 5000 ms must land between 5000 and 5500 ms.
        assertTrue(positionAfter { NBCPlayersManager.seekPodcast(5_000) } in 5_000..5_500)
        // Rewinding 10 s from about 5 s would give about -5000 ms; the position must instead be
        // between 0 and 500 ms.
        assertTrue(positionAfter { NBCPlayersManager.rewind10SecPodcast() } in 0..500)

        // Pause must give PAUSED, then stop must give STATE_NONE.
        NBCPlayersManager.pausePodcast()
        await { NBCPlayersManager.getCurrentPodcastPlaybackState()?.takeIf { it.state == PlaybackStateCompat.STATE_PAUSED } }
        NBCPlayersManager.stopPodcast()
        await { NBCPlayersManager.getCurrentPodcastPlaybackState()?.takeIf { it.state == PlaybackStateCompat.STATE_NONE } }
        // Stopping ends the podcast service: Robolectric records that it stopped itself.
        assertTrue(shadowOf(TestRsnApplication.podcastService).isStoppedBySelf)
        // With nothing playing, the control centre and the mini player go away.
        await { true.takeIf { !NBCPlayersManager.isPodcastControlCenterShowing() && !NBCPlayersManager.isPodcastMiniPlayerShowing() } }
    }

    @Test
    fun theDebugPodcastCellStartsPausesAndResumesItsEpisode() {
        // As in the previous test, the players manager's connection is detected by a new
        // controller joining the service's session, here without opening any list.
        val session = TestRsnApplication.podcastService.sessionToken!!.token
        val serviceControllers = controllers.count { it.sessionToken == session }
        val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, await { shadowOf(entry).nextStartedActivity }).setup().get()
        await { true.takeIf { controllers.count { it.sessionToken == session } > serviceControllers } }
        // The cell is built directly with an episode id, a stream URL on the stub server and a
        // title; active() is called before any click.
        val cell = PodcastDebugItemView(main).apply {
            setPodcastItemId("ep12")
            setPodcastStreamUrl(TestRsnApplication.server.baseUrl() + "podcast/episodes/ep12.mp3")
            setPodcastTitle("Season finale")
            active()
        }
        val button = cell.findViewById<View>(R.id.podcast_debug_item_play_pause_image_view)!!
        // Three clicks on the same button go play, pause, play, and after each the session still
        // holds ep12.
        for (state in listOf(PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_PLAYING)) {
            button.performClick()
            await { NBCPlayersManager.getCurrentPodcastPlaybackState()?.takeIf { it.state == state } }
            assertEquals("ep12", NBCPlayersManager.getCurrentPodcastMetadata()!!.description.mediaId)
        }
        // Playback is stopped and the cell released at the end of the test.
        NBCPlayersManager.stopPodcast()
        cell.release()
    }
}
