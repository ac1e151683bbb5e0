/*
 * Checks team feed rules under Robolectric with no activity: how feed JSON becomes card view
 * types, when ExitLayout's pull fires its exit, and which scroll direction hides or shows the data
 * bar. Each test builds its own parser input, layout or listener, so no state is shared between
 * them. The companion's pull helper sends a whole touch gesture to any PullLayout's list, running
 * the main looper between frames.
 */
package com.quatelin.regional.nbc_rsn.team_feed

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.data_bar.DataBarScrollListener
import com.quatelin.regional.nbc_rsn.team_feed.components.TeamViewComponentsAdapter
import com.quatelin.regional.nbc_rsn.team_feed.components.TeamViewComponentsAdapter.ViewType
import com.quatelin.regional.nbc_rsn.team_feed.template.TeamFeedFragment
import com.welbenia.pull_to_refresh.ExitLayout
import com.welbenia.pull_to_refresh.PullLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class TeamFeedRulesTest {

    @Test
    fun feedParsesIntoCardTypesWithTheLabelOnlyAboveFeedCards() {
        // Cards are wrapped in a teamView components array, parsed, and each component mapped to
        // the adapter's view type.
        fun types(cards: String) = TeamFeedPresenter.parseTeamFeed("{\"teamView\":{\"components\":[$cards]}}", Gson())
            .getListComponents().map { TeamViewComponentsAdapter.getViewType(it) }
        // HEADER and FOOTER surround the cards; an f2_standard card becomes F2_VIDEO for video and
        // F2_STANDARD for audio, and an unknown cardType gives UNKNOWN.
        assertEquals(listOf(ViewType.HEADER, ViewType.F2_VIDEO, ViewType.F2_STANDARD, ViewType.UNKNOWN, ViewType.FOOTER),
            types("{\"cardType\":\"f2_standard\",\"contentType\":\"video\"},{\"cardType\":\"f2_standard\",\"contentType\":\"audio\"},{\"cardType\":\"poster\"}"))
        // Feed cards go under the label even when served before the featured ones.
        assertEquals(listOf(ViewType.HEADER, ViewType.F1_MATCHUP, ViewType.THEFEED_LABEL, ViewType.FEED_TEXT_ONLY, ViewType.FOOTER),
            types("{\"cardType\":\"feed_text_only\"},{\"cardType\":\"f1_matchup\"}"))
    }

    @Test
    fun exitLayoutBuiltInCodeExitsOnlyPastTheCompletionThreshold() {
        val layout = ExitLayout(RuntimeEnvironment.getApplication())
        // One 100 px row gives the layout's list content for the finger to pull on.
        layout.recyclerView.adapter = OneRowAdapter()
        layout.addLottieAnimation("peacock_animation_white.json", true, 0f, 1f)
        var exits = 0
        layout.setOnExitListener { exits++ }
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 1000, 1000)
        assertTrue(layout.closeTextView.textSize > 0)

        // A pull 20 px short of the threshold must not exit.
        pull(layout, -(layout.pullToRefreshCompletionThreshold - 20))
        assertEquals(0, exits)
        // The second pull goes halfway from the threshold to the maximum pull, past the threshold:
        // a threshold of 200 and a maximum of 400 would give -300, and one exit is expected.
        pull(layout, -(layout.pullToRefreshCompletionThreshold + layout.maxPullHeight) / 2)
        assertEquals(1, exits)
    }

    @Test
    fun dataBarHidesOnScrollDownAndShowsOnScrollUp() {
        val calls = mutableListOf<String>()
        val listener = DataBarScrollListener(object : TeamFeedFragment.DataBarScrolling {
            override fun showDataBar() { calls.add("show") }
            override fun hideDataBar() { calls.add("hide") }
        })
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        // A downward scroll of 12 hides the bar, a zero scroll calls nothing, and an upward scroll
        // of 12 shows it.
        listener.onScrolled(list, 0, 12)
        listener.onScrolled(list, 0, 0)
        listener.onScrolled(list, 0, -12)
        assertEquals(listOf("hide", "show"), calls)
    }

    /**
     * A single fixed-size row of 100 by 100 px with nothing to bind.
     */
    private class OneRowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(100, 100)
        }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = 1
    }

    companion object {
        /**
         * A finger down at y from (500 unless given), moved by distance (negative: up) and lifted,
         * frame by frame. It moves there twice: a list with clickable rows takes the gesture over at
         * the first move.
         */
        fun pull(layout: PullLayout, distance: Int, from: Int = 500) {
            val list = layout.recyclerView
            // The frames are down and move at from, then moves to from + distance, back to from
            // and to from + distance again, and up there; each is followed by 50 ms of main-looper
            // time.
            for ((action, y) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to from,
                    MotionEvent.ACTION_MOVE to from + distance, MotionEvent.ACTION_MOVE to from,
                    MotionEvent.ACTION_MOVE to from + distance, MotionEvent.ACTION_UP to from + distance)) {
                list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y.toFloat(), 0))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            // A further 400 ms lets the layout finish its response to the release before the
            // caller checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        }
    }
}
