/*
 * Unit checks of data menu rules: presence and id filters, per-sport split consumers, and kicking
 * percentage, ordering and score formatting. They run under Robolectric with a plain Application
 * and call the rules directly, with no server or screen.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import android.app.Application
import android.os.Parcelable
import com.quatelin.regional.nbc_rsn.data_bar.StatsTeam
import com.quatelin.regional.nbc_rsn.data_menu.intent.DataMenuOverviewWatcher
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxEvent
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewModel
import com.quatelin.regional.nbc_rsn.data_menu.models.MatchOdds
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsKicking
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoPlayer
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponse
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoSchedule
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsEventSplit
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsNBATeamStats
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsNFLTeamStats
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsNHLTeamStats
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsPlayer
import com.quatelin.regional.nbc_rsn.data_menu.standings.LeagueStandings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataMenuRulesTest {

    @Test
    fun presenceAndIdFiltersDropMissingData() {
        // One-element arrays give the present case, while empty arrays and an absent roster count
        // as missing.
        val player = arrayOf(RotoPlayer())
        val game = arrayOf(RotoSchedule())
        // An empty standings list passes while an absent one fails, and id 0 passes while the
        // default-built team and event fail, so these filters test presence, not non-empty or
        // non-zero values.
        val cases = listOf(
                RotoRosterPresenceFilter(RotoResponse(roster = player)) to true,
                RotoRosterPresenceFilter(RotoResponse(roster = arrayOf())) to false,
                RotoRosterPresenceFilter(RotoResponse()) to false,
                RotoSchedulePresenceFilter(RotoResponse(schedule = game)) to true,
                RotoSchedulePresenceFilter(RotoResponse(schedule = arrayOf())) to false,
                StandingsTabsPresenceFilter(LeagueStandings(listOf())) to true,
                StandingsTabsPresenceFilter(LeagueStandings()) to false,
                OddsPresenceFilter(MatchOdds()) to true,
                OddsPresenceFilter(null) to false,
                StatsTeamIdFilter(StatsTeam(teamId = 0)) to true,
                StatsTeamIdFilter(StatsTeam()) to false,
                BoxScoreEventFilter.test(BoxEvent(eventId = 0)) to true,
                BoxScoreEventFilter.test(BoxEvent()) to false,
                OverviewStandingFilter.test(DataMenuOverviewModel(standingTeam = StatsTeam(teamId = 7))) to true,
                OverviewStandingFilter.test(DataMenuOverviewModel()) to false)
        // The index in each message names the failing case.
        cases.forEachIndexed { index, (actual, expected) -> assertEquals("case $index", expected, actual) }
    }

    @Test
    fun splitConsumersPassOnlyTheirSportsTeamStats() {
        // Stats of three sports mixed in one split, NFL twice, so both the filtering and the order
        // can be checked.
        val mixed = arrayOf<Parcelable>(StatsNBATeamStats(1), StatsNFLTeamStats(2), StatsNHLTeamStats(3), StatsNFLTeamStats(4))
        val model = DataMenuOverviewModel(StatsEventSplit(5, "Regular Season", mixed), StatsTeam(teamId = 9))
        val received = mutableListOf<DataMenuOverviewModel<*>>()
        // Every watcher adds each model it receives to received, in call order.
        fun <T : Parcelable> watcher() = object : DataMenuOverviewWatcher<T> {
            override fun onDataReady(data: DataMenuOverviewModel<T>) { received.add(data) }
        }
        NbaSplitOverviewConsumer(watcher()).accept(model)
        NflSplitOverviewConsumer(watcher()).accept(model)
        NhlSplitOverviewConsumer(watcher()).accept(model)
        // A split with no NFL stats: the three entries expected below show that this call delivers
        // nothing.
        NflSplitOverviewConsumer(watcher()).accept(DataMenuOverviewModel(StatsEventSplit(5, "Empty", arrayOf(StatsNBATeamStats(1)))))
        // Each consumer passes on only its sport's stats in their original order, with the split
        // id and the standing team carried over.
        assertEquals(listOf(listOf(StatsNBATeamStats(1)), listOf(StatsNFLTeamStats(2), StatsNFLTeamStats(4)), listOf(StatsNHLTeamStats(3))),
                received.map { it.statsEventSplit.teamStats!!.toList() })
        assertEquals(listOf(5, 5, 5), received.map { it.statsEventSplit.splitId })
        assertEquals(StatsTeam(teamId = 9), received.first().standingTeam)
    }

    @Test
    fun kickingPercentAndOrderByFieldGoalsMade() {
        // 3 made of 4 gives 75, 0 of 0 gives 0 rather than a division by zero, and made left at
        // its default gives -1.
        assertEquals(listOf(75f, 0f, -1f), listOf(NFLStatsKicking(made = 3f, attempts = 4f), NFLStatsKicking(made = 0f, attempts = 0f),
                NFLStatsKicking(attempts = 2f)).map { it.percent })
        val kickers = listOf(NFLStatsKicking(StatsPlayer(1, "Al", "Zane"), made = 1f), NFLStatsKicking(StatsPlayer(2, "Bo", "Young"), made = 3f),
                NFLStatsKicking(StatsPlayer(3, "Cy", "Adams"), made = 1f))
        // Most field goals made come first; ties go by last name, since Adams with id 3 comes
        // before Zane with id 1.
        assertEquals(listOf("Young", "Adams", "Zane"), kickers.sorted().map { it.player.lastName })
        assertEquals("75.0", DataMenuDataUtils.getScoreString(NFLStatsKicking(made = 3f, attempts = 4f).percent))
        // A negative value, alone or as the attempts, shows as a dash; otherwise made and attempts
        // show as made/attempts.
        assertEquals(listOf("-", "3/4", "-"), listOf(DataMenuDataUtils.getScoreString(-1f),
                DataMenuDataUtils.getScoreString(3f, 4f), DataMenuDataUtils.getScoreString(3f, -1f)))
    }
}
