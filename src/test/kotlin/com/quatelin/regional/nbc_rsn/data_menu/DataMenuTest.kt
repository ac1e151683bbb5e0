/*
 * Robolectric tests of a team page's data bar and of the data menu, hosted in MainActivity on the
 * data the server serves. Each test instance builds EntryActivity, then builds MainActivity from
 * the intent it starts, and waits for the loaded config; team picks the config's team of a league
 * or a fixed fallback. Helpers host fragments in the content view, flatten a view's texts, open a
 * card's sub-menu screen once the card has data, and show a team page with its data bar.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.EntryActivity
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.data_bar.DataBarFragment
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.data_menu.components.carousel_components.DataMenuItemCarouselItemFragment
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNFL
import com.quatelin.regional.nbc_rsn.extensions.getContrastVersionOfColor
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.team_view.TeamContainerFragment
import com.quatelin.regional.nbc_rsn.team_view.TeamsFragment
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuCTAId
import com.quatelin.regional.nbc_rsn.data_menu.score.DataMenuScoreListPresenterNFL
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager.DataMenu
import org.robolectric.RuntimeEnvironment
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

/** The data bar and the data menu of a team page, hosted in the main screen, on the served stats. */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = TestRsnApplication::class)
class DataMenuTest {

    /**
     * Setting Picasso's singleton a second time throws, so runCatching lets every test instance
     * try.
     */
    init {
        // The team selector that the main screen opens first loads its logos through Picasso.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication()).build()) }
    }

    /**
     * Waits until the entry screen starts its next activity and builds MainActivity from that very
     * intent, so the main screen gets whatever the entry screen passes it.
     */
    private val main = Robolectric.buildActivity(EntryActivity::class.java).setup().get().let { entry ->
        Robolectric.buildActivity(MainActivity::class.java, await { shadowOf(entry).nextStartedActivity }).setup().get()
    }
    /**
     * config is set once the main screen has loaded it, and await blocks until then.
     */
    private val config: Config = await { main.config }
    /**
     * When the config has no team of that league, a Team with id team4 and stats id 401 is used
     * instead.
     */
    private fun team(league: String) = config.teams.firstOrNull { it.league == league }
            ?: Team(teamId = "team4", league = league, statsTeamId = 401)

    private fun <F : Fragment> host(fragment: F): F = fragment.also {
        // commitNow attaches the fragment before host returns, so its view exists for the caller.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    private fun menu(league: String) = host(DataMenuFragment.newInstance(team(league)))

    /**
     * Depth-first: a TextView, subclasses included, gives its own text, a group gives its
     * children's texts in order, and any other view gives none.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /** Opens the card's screen and gives the texts it shows once they hold [expected]. */
    private fun open(menu: DataMenuFragment, id: DataMenuCTAId, expected: String): List<String> {
        // Waits for a non-empty subtitle first, so the card holds its data before it opens.
        await { menu.presenter!!.card(id)?.ctaSubtitle?.takeIf { it.isNotEmpty() } }
        menu.openCard(id)
        // Runs the opening transaction now, so the new screen is in the fragment list.
        main.supportFragmentManager.executePendingTransactions()
        // last takes the most recently added sub-menu screen.
        val screen = main.supportFragmentManager.fragments.filterIsInstance<DataMenuSubMenuFragment>().last()
        return await { texts(screen.requireView()).takeIf { expected in it } }
    }

    /** The team pages of [teams], then the page of the first and its data bar. */
    private fun teamPage(vararg teams: Team): Pair<TeamContainerFragment, DataBarFragment> {
        // The page looked for below must be built from these teams, so they are saved before the
        // teams fragment is shown.
        TeamManager.getInstance().saveUsersTeams(teams.toList())
        NavigationManager.getInstance().showTeamsFragment()
        val page = await {
            (main.supportFragmentManager.findFragmentByTag("TEAMS") as? TeamsFragment)?.childFragmentManager?.fragments
                    ?.filterIsInstance<TeamContainerFragment>()?.firstOrNull { it.team?.teamId == teams[0].teamId }
        }
        // The bar counts as ready only once its view exists.
        return page to await { page.childFragmentManager.fragments.filterIsInstance<DataBarFragment>().firstOrNull()?.takeIf { it.view != null } }
    }

    @Test
    fun teamPageShowsItsDataBarWithTheLiveGameAndATapOpensTheDataMenu() {
        val (page, bar) = teamPage(team("NFL"))
        // The bar takes the live game, event 9001, and the bar area lists both teams' names and
        // scores, the period and the clock.
        assertEquals(9001, await { bar.event }.eventId)
        assertTrue(texts(page.requireView().findViewById<View>(R.id.databar_layout)!!).containsAll(listOf("Harbor City", "Ridgeview", "17", "21", "Q3", "08:12")))
        // A tap on the bar adds DataMenuFragment to the page's child fragments;
        // executePendingTransactions makes it present before single checks that there is exactly
        // one.
        bar.requireView().performClick()
        page.childFragmentManager.executePendingTransactions()
        val menu = page.childFragmentManager.fragments.filterIsInstance<DataMenuFragment>().single()
        assertEquals(R.id.data_menu_content, (menu.requireView().parent as View).id)
        // The menu lies in the feed's place and is drawn after it, so over it.
        val feed = page.requireView().findViewById<View>(R.id.team_view_content)!!
        val content = menu.requireView().parent as View
        assertTrue((page.requireView() as ViewGroup).run { indexOfChild(content) > indexOfChild(feed) })
        // Waits for layout, after which the menu's container takes the feed's top and height.
        assertEquals(feed.height, await { content.height.takeIf { it > 0 && content.top == feed.top } })
        // The score card's subtitle is the away and home abbreviations in the localised
        // away-vs-home form.
        assertEquals(DataMenu.getAwayVsHome("HRB", "RDG"), await { menu.presenter!!.card(DataMenuCTAId.SCORE)?.ctaSubtitle?.ifEmpty { null } })
    }

    @Test
    fun aTeamWithAServedDataBarAdShowsItUnderTheBarAndOneWithoutShowsNone() {
        // team1's ad unit is its region's; team3's own unit is blank.
        for ((team, unit) in listOf(config.teams[0] to "/1000/north/databar", config.teams[2] to null)) {
            // teamPage saves only this team on each pass, so each pass shows that team's own page
            // and bar.
            val bar = teamPage(team).second.requireView()
            // as? gives null when the first child is no ad view, so the case without an ad
            // compares null with null.
            val ad = bar.findViewById<ViewGroup>(R.id.databar_bottom_ad_linear_layout)!!.getChildAt(0) as? AdManagerAdView
            assertEquals(unit, ad?.adUnitId)
            // Without a unit the outer ad container is GONE, so it takes no space.
            assertEquals(if (unit == null) View.GONE else View.VISIBLE,
                    bar.findViewById<View>(R.id.databar_bottom_ad_outer_container_constraint_layout)!!.visibility)
        }
    }

    @Test
    fun eachCardShowsItsSubtitleForEverySportAndFeed() {
        // The away and home abbreviations each league's score card must show.
        val expected = mapOf("NFL" to ("HRB" to "RDG"), "NBA" to ("RDG" to "DLT"), "NHL" to ("DLT" to "HRB"), "MLB" to ("PTR" to "HRB"))
        // Every league runs with rotoFeed off and on, and both settings must give the same three
        // subtitles.
        for (rotoFeed in listOf(false, true)) for ((league, teams) in expected) {
            // A recording View: refreshed logs each position the presenter asks to refresh, and
            // card titles are the ids' names.
            val view = object : DataMenuContract.View {
                val refreshed = mutableListOf<Int>()
                override fun refreshAdapterContent(position: Int) { refreshed.add(position) }
                override fun getCardTitle(id: DataMenuCTAId) = id.name
                override fun showCarousel(items: List<com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewCarouselDataModel>) = Unit
            }
            val dataMenu = config.dataMenu!!
            // The presenter is built directly on a config copy whose data menu differs only in
            // rotoFeed, with APIs made from the roto and stats base URLs.
            val presenter = DataMenuPresenter(view, team(league), config.copy(dataMenu = dataMenu.copy(rotoFeed = rotoFeed)),
                    DataMenuDataUtils.createApi(dataMenu.rotoBaseUrl!!), DataMenuDataUtils.createApi(dataMenu.statsBaseUrl!!))
            presenter.start()
            // The first three cards are score, players and next game, and await holds until none
            // of their subtitles is empty.
            val subtitles = await { presenter.formattedList.take(3).map { it.ctaSubtitle }.takeIf { s -> s.none { it.isEmpty() } } }
            assertEquals("$league roto=$rotoFeed", listOf(DataMenu.getAwayVsHome(teams.first, teams.second),
                    DataMenu.getPlayers("3"), DataMenu.getNextGame("Mar 5 2030")), subtitles)
            // Each of the first three positions was refreshed at least once as its data arrived.
            assertTrue(view.refreshed.containsAll(listOf(0, 1, 2)))
            // The presenter is stopped before the next pass builds another.
            presenter.stop()
        }
    }

    @Test
    fun nflBoxScoreShowsEverySectionWithItsHeaderAndFirstRow() {
        val menu = menu("NFL")
        assertTrue(open(menu, DataMenuCTAId.SCORE, DataMenu.BoxscoreNFLPassing).contains("A. Archer"))
        // The NFL box score is read back from the presenter's event, which must hold exactly one,
        // to build the rows the screen binds.
        val sections = DataMenuScoreListPresenterNFL(menu.presenter!!.boxEvent!!.boxScores.single() as BoxScoreNFL).sections
        val firstRows = sections.map { section ->
            val cells = mutableListOf<String>()
            // Records each bound value as text; a Float keeps its decimal, as in 15.0.
            val cell = object : DataMenuContract.ScoreStatsView {
                override fun bind(value: Int) { cells.add("$value") }
                override fun bind(content: String) { cells.add(content) }
                override fun bind(value: Float) { cells.add("$value") }
            }
            // Binds every column of row 0, one cell per header.
            section.headers.indices.forEach { section.bind(cell, it, 0) }
            listOf(section.title, section.players[0].lastName) + section.headers + cells
        }
        // with(DataMenu) lets the localised header constants be named without a prefix.
        with(DataMenu) {
            assertEquals(listOf(
                    listOf(BoxscoreNFLPassing, "Archer", BoxscoreNFLAttemptsAbbreviation, BoxscoreNFLYardsAbbreviation, BoxscoreNFLTouchdownsAbbreviation, BoxscoreNFLInterceptionsAbbreviation, "21/30", "246", "2", "1"),
                    listOf(BoxscoreNFLRushing, "Brook", BoxscoreNFLCarriesAbbreviation, BoxscoreNFLYardsAbbreviation, BoxscoreNFLAverageAbbreviation, "15", "80", "5.3"),
                    listOf(BoxscoreNFLReceiving, "Cole", BoxscoreNFLReceptionsAbbreviation, BoxscoreNFLYardsAbbreviation, BoxscoreNFLAverageAbbreviation, BoxscoreNFLTouchdownsAbbreviation, "6", "90", "15.0", "1"),
                    listOf(BoxscoreNFLKickReturns, "Dale", BoxscoreNFLReturnsAbbreviation, BoxscoreNFLYardsAbbreviation, BoxscoreNFLAverageAbbreviation, BoxscoreNFLTouchdownsAbbreviation, "3", "75", "25.0", "0"),
                    listOf(BoxscoreNFLPuntReturns, "East", BoxscoreNFLReturnsAbbreviation, BoxscoreNFLYardsAbbreviation, BoxscoreNFLAverageAbbreviation, BoxscoreNFLTouchdownsAbbreviation, "2", "18", "9.0", "0"),
                    listOf(BoxscoreNFLPunting, "Ford", BoxscoreNFLNumberAbbreviation, BoxscoreNFLYardsAbbreviation, BoxscoreNFLAverageAbbreviation, BoxscoreNFLIn20Abbreviation, "4", "31", "44.5", "2"),
                    listOf(BoxscoreNFLKicking, "Hill", BoxscoreNFLFieldGoalsAbbreviation, BoxscoreNFLPercentAbbreviation, BoxscoreNFLLongestAbbreviation, BoxscoreNFLExtraPointAbbreviation, "2/2", "100.0", "48", "1"),
                    listOf(BoxscoreNFLDefense, "Irving", BoxscoreNFLTacklesAbbreviation, BoxscoreNFLSacksAbbreviation, BoxscoreNFLInterceptionsAbbreviation, "7/3", "1.5", "0")
            ), firstRows)
        }
    }

    @Test
    fun aCardScreenKeepsTapsFromTheMenuBeneathAndItsCloseIconClosesIt() {
        open(menu("NFL"), DataMenuCTAId.SCORE, DataMenu.BoxscoreNFLPassing)
        fun screens() = main.supportFragmentManager.fragments.filterIsInstance<DataMenuSubMenuFragment>()
        val close = screens().single().requireView().findViewById<ImageView>(R.id.standings_close)!!
        // The close icon must be laid out and carry a picture before it is tapped.
        assertTrue(close.width > 0 && close.drawable != null)
        // A tap four icon widths to the left lands elsewhere on the card screen, which stays open.
        tap(close, -close.width * 4)
        assertEquals(1, screens().size)
        // A tap at the icon's centre closes the screen.
        tap(close)
        assertEquals(0, screens().size)
    }

    /** A finger's tap through the window at the middle of [view], moved [dx] px to the side. */
    private fun tap(view: View, dx: Int = 0) {
        // Taps at the given x across the view, then runs pending transactions so a close shows in
        // the fragment list at once.
        TestRsnApplication.tap(view, view.width / 2f + dx)
        main.supportFragmentManager.executePendingTransactions()
    }

    @Test
    fun hockeyScoreCardShowsTheScoringSummary() {
        val shown = open(menu("NHL"), DataMenuCTAId.SCORE, "K. Knox (3)")
        // Each period heads its goals, and each goal shows a team abbreviation and a time, then
        // the scorer's name with a bracketed number.
        assertTrue(shown.toString(), shown.containsAll(listOf("Period 1", "DLT 4:05", "K. Knox (3)", "Period 2", "HRB 12:40", "L. Lane (7)")))
    }

    @Test
    fun rosterAndScheduleListPlayersAndGamesInDateOrder() {
        val menu = menu("NBA")
        assertTrue(open(menu, DataMenuCTAId.ROSTER, "#12 Alan Archer, QB").contains("#81 Carl Cole, WR"))
        // Closes the roster screen before the schedule opens over the same menu.
        main.supportFragmentManager.popBackStackImmediate()
        val schedule = open(menu, DataMenuCTAId.SCHEDULE, "Mar 1 2030")
        // Only the texts starting with Mar are dates, and they come in date order.
        assertEquals(listOf("Mar 1 2030", "Mar 5 2030", "Mar 12 2030"), schedule.filter { it.startsWith("Mar") })
    }

    @Test
    fun oddsCarouselShowsTheFiguresWithinTheirRangesAndTheFavourites() {
        val team = team("NFL")
        val menu = menu("NFL")
        // Waits until the first carousel page has its binding.
        val page = await { menu.childFragmentManager.fragments.filterIsInstance<DataMenuItemCarouselItemFragment>().firstOrNull()?.binding }
        val odds = page.oddsLayoutc
        // The carousel row shows its whole page: laid out, shown, its last line within it.
        await { page.root.takeIf { it.isShown && it.height > 0 && page.dataMenuItemCarouselItemBottomLabelTextView.bottom <= it.height } }
        // The figures in order: spread minimum and maximum, moneyline minimum and maximum, then
        // over/under.
        assertEquals(listOf("3.5", "-3.5", "150.0", "-170.0", "44.5"),
                listOf(odds.spreadMin, odds.spreadMax, odds.moneyMin, odds.moneyMax, odds.overMax).map { it.text.toString() })
        assertEquals(listOf("Spread", "Moneyline", "Over/Under"), listOf(odds.spreadTitle, odds.moneyTitle, odds.overUnderTitle).map { it.text.toString() })
        val bars = listOf(odds.spreadProgressAway, odds.spreadProgressHome, odds.moneyProgressAway, odds.moneyProgressHome, odds.overProgress)
        // Each bar's progress in the order of bars above; the spread pair sums to 100.
        assertEquals(listOf(62.5f, 37.5f, 68.75f, 28.75f, 74.166664f), bars.map { it.progress })
        // The home side is favoured on both lines: its bars take the team colour at the odds bar brightness.
        val favourite = Color.parseColor(Color.parseColor(team.secondaryColor).getContrastVersionOfColor(team.oddsBarBrightness!!))
        // The other colour is the favourite's RGB inverse, each channel 255 minus its value, and
        // opaque.
        val other = Color.rgb(255 - Color.red(favourite), 255 - Color.green(favourite), 255 - Color.blue(favourite))
        // The away bars take the inverse, while the home bars and the over/under bar take the
        // favourite.
        assertEquals(listOf(other, favourite, other, favourite, favourite), bars.map { it.progressBarForegroundColor })
    }

    @Test
    fun standingsShowTabsConferencesAndTeams() {
        val menu = menu("NFL")
        // The standings come with the overview, which may arrive after the card's subtitle.
        await { menu.presenter!!.standings }
        val shown = open(menu, DataMenuCTAId.STANDINGS, "Hawks")
        assertTrue(shown.toString(), shown.containsAll(listOf("Division", "League", "North", "Record", "GB", "Hawks", "10-4", "Rams", "8-6", "2.0")))
        assertEquals("Regular Season", menu.presenter!!.card(DataMenuCTAId.STANDINGS)!!.ctaSubtitle)
        val screen = main.supportFragmentManager.fragments.filterIsInstance<DataMenuSubMenuFragment>().last()
        val list = screen.requireView().findViewById<RecyclerView>(com.quatelin.regional.nbc_rsn.R.id.standings_view)!!
        // The right tab switches the list to its second table, where Drakes and the All heading
        // appear.
        list.findViewById<TextView>(com.quatelin.regional.nbc_rsn.R.id.tab_right)!!.performClick()
        assertTrue(await { texts(list).takeIf { "Drakes" in it } }.contains("All"))
    }
}
