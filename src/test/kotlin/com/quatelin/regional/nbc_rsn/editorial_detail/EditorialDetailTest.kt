/*
 * Robolectric tests of the editorial article opened from card c7 of a team page, in native
 * graphics mode. setUp installs a Picasso singleton and makes the server answer 404 to oEmbed
 * requests for posts under /gone/. openArticle opens the team page through MatchupDetailTest's
 * helpers, scrolls to c7, taps it and returns the main screen with the article's view holders. The
 * tests check the row types and their layout, a tap on the header, VOD playback, hiding a failed
 * Instagram row even after rebinding, the YouTube screen, and how body text splits into
 * paragraphs.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.youtube.player.YouTubePlayerView
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.tap
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.server
import com.quatelin.regional.nbc_rsn.editorial_detail.components.*
import com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components.ViewHolderTypeInstagram
import com.quatelin.regional.nbc_rsn.editorial_detail.components.youtube_components.EditorialDetailsYoutubeActivity
import com.quatelin.regional.nbc_rsn.editorial_detail.components.youtube_components.ViewHolderTypeYoutube
import com.quatelin.regional.nbc_rsn.editorial_detail.models.EditorialDetailItem
import com.quatelin.regional.nbc_rsn.matchup.MatchupDetailTest.Companion.holders
import com.quatelin.regional.nbc_rsn.matchup.MatchupDetailTest.Companion.openTeamPage
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
// The article's rows measure their text as a device does: legacy graphics' text sizes scroll the list off its rows.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorialDetailTest {

    /** Picasso gets the app's context; the oEmbed stand-in knows no post "gone". */
    @Before
    fun setUp() {
        // runCatching ignores the error thrown when a singleton is already set.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication()).build()) }
        // Only oEmbed URLs containing /gone/ get the 404, and the handler returns null for every
        // other URL.
        server.handle("instagram_oembed") { if (it.param("url")!!.contains("/gone/")) StubServer.Answer(404, "") else null }
    }

    /** The team page's editorial card c7, tapped: its article's rows. */
    private fun openArticle(): Pair<MainActivity, List<RecyclerView.ViewHolder>> {
        val (main, page) = openTeamPage()
        // Scrolled to the card itself: the page's cards are as tall as their content, so rows passed on the way are recycled.
        val cards = page.refreshLayout!!.recyclerView
        val c7 = page.teamViewComponentsAdapter!!.items.indexOfFirst { it.componentId == "c7" }
        cards.scrollToPosition(c7)
        // The holder exists only after the scroll lays it out, so await waits for it before the
        // click.
        await { cards.findViewHolderForAdapterPosition(c7) }.itemView.performClick()
        // Waits until the fragment in R.id.editorial_detail is the article template.
        val article = await { page.childFragmentManager.findFragmentById(R.id.editorial_detail) as? EditorialDetailTemplateFragment }
        return main to holders(await { article.exitLayout }.recyclerView)
    }

    @Test
    fun standardCardOpensItsArticleWithEveryComponentAndTheVodPlays() {
        val (main, rows) = openArticle()
        // Fifteen rows in order: hero image, drop cap, two body texts, VOD, YouTube, two Instagram
        // posts, Twitter, two ads, video hero, inline image, blank and footer.
        assertEquals(listOf(ViewHolderTypeHeroImage::class, ViewHolderTypeDropCap::class, ViewHolderTypeBodyText::class,
            ViewHolderTypeBodyText::class, ViewHolderTypeVod::class, ViewHolderTypeYoutube::class, ViewHolderTypeInstagram::class,
            ViewHolderTypeInstagram::class, ViewHolderTypeTwitter::class, ViewHolderParallaxAd::class, ViewHolderRegularAd::class,
            ViewHolderTypeHeroVideo::class, ViewHolderTypeInlineImage::class, ViewHolderEditorialTypeBlank::class, ViewHolderEditorialTypeFooter::class), rows.map { it::class })
        // The hero's title lies under its picture, the drop cap beside its paragraph.
        val hero = rows[0].itemView.findViewById<View>(R.id.hero_image_container)!!
        assertTrue(hero.bottom > 0 && rows[0].itemView.findViewById<View>(R.id.title_container)!!.top >= hero.bottom)
        val letter = rows[1].itemView.findViewById<View>(R.id.dropCapLetter)!!
        assertTrue(letter.right > 0 && rows[1].itemView.findViewById<View>(R.id.dropCapBodyText)!!.left >= letter.right)
        // The picture and video heroes' exit and share icons show.
        for (row in listOf(rows[0], rows[11])) for (icon in listOf(R.id.exit_button, R.id.share_button))
            assertTrue(row.itemView.findViewById<ImageView>(icon)!!.run { width > 0 && drawable != null })
        // A tap on the article's header, where none of its controls lies, opens no card beneath the article.
        val asked = NavigationManager.getInstance().cardDetailsArguments
        tap(main.findViewById<View>(R.id.editorial_detail)!!, 10f, 10f)
        // asked was read before the tap, so finding the same object afterwards means the tap set
        // no card arguments.
        assertTrue(asked === NavigationManager.getInstance().cardDetailsArguments)
        (rows[4] as ViewHolderTypeVod).medium.checkAuthAndPlay()
        // After the VOD row's checkAuthAndPlay call, the persistent player must come to be
        // playing.
        val player = await { main.persistentPlayer.takeIf { it.isPlaying } }
        // The player's media title adds a suffix to the row's title, while the row shows the plain
        // title and the stream is the server's clip.
        assertEquals("Game recap___4", player.mediaSource.title)
        assertEquals("Game recap", rows[4].itemView.findViewById<TextView>(R.id.persistent_player_title)!!.text.toString())
        assertEquals(server.baseUrl() + "video/clip.m3u8", player.mediaSource.streamUrl)
    }

    @Test
    fun instagramRowShowsItsPostAndAFailedOembedRequestHidesTheRow() {
        val (_, rows) = openArticle()
        fun root(row: Int) = rows[row].itemView.findViewById<View>(R.id.component_editorial_instagram_root_constraint_layout)!!
        // Row 7 is the post whose oEmbed request fails, so its root ends up hidden while row 6
        // shows.
        await { root(7).takeIf { it.visibility == View.GONE } }
        assertEquals(View.VISIBLE, await { root(6).takeIf { it.visibility == View.VISIBLE } }.visibility)
        // Rebound to the failing post and at once back to the shown one: a second on, no late failure hides the row.
        for (id in listOf("gone", "ig1")) (rows[6] as ViewHolderTypeInstagram).bind(EditorialDetailItem(componentType = "instagram", instagramId = id))
        // About a second of idling the main looper in 10 ms steps while real time passes, so any
        // late response and its posted callback get to run.
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        assertEquals(View.VISIBLE, root(6).visibility)
    }

    @Test
    fun youtubeRowOpensThePlayerScreenWithItsVideo() {
        // Registers a package under the YouTube app's name in Robolectric's package manager before
        // the article opens.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.youtube" })
        val (main, rows) = openArticle()
        val row = rows[5].itemView
        // Waits for the row's player container to show before its logo is tapped.
        await { row.findViewById<View>(R.id.component_editorial_youtube_container_frame_layout)!!.takeIf { it.visibility == View.VISIBLE } }
        row.findViewById<View>(R.id.component_editorial_youtube_logo_image_view)!!.performClick()
        // Robolectric records the activity the tap starts instead of launching it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(EditorialDetailsYoutubeActivity::class.java.name, intent.component!!.className)
        // Built from the recorded intent, so the screen gets the row's video.
        val youtube = Robolectric.buildActivity(EditorialDetailsYoutubeActivity::class.java, intent).setup().get()
        val container = youtube.findViewById<FrameLayout>(R.id.editorial_details_youtube_container_frame_layout)!!
        // The player view's content description holds the video id, yt1.
        assertEquals("yt1", await { (container.getChildAt(0) as YouTubePlayerView).contentDescription })
    }

    @Test
    fun bodyTextSplitsIntoParagraphsAndOnlyTheFirstKeepsTheDropCap() {
        // The drop-cap body splits on paragraphs and line breaks, blank and non-breaking-space
        // pieces drop out, only the first piece keeps dropcap, and the youtube item passes through
        // with its HTML and null variation.
        val rows = EditorialDetailPresenter.splitBodyText(listOf(
            EditorialDetailItem(componentType = "BodyText", variation = "dropcap", bodyText = "<p>A</p>\n<p>B<br />\u00A0<br />C</p>\n<p> </p>"),
            EditorialDetailItem(componentType = "youtube", bodyText = "<p>x</p><p>y</p>")))
        assertEquals(listOf("A" to "dropcap", "B" to "regular", "C" to "regular", "<p>x</p><p>y</p>" to null),
            rows.map { it.bodyText to it.variation })
    }
}
