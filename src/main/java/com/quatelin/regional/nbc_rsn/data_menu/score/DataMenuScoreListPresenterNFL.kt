/*
 * Turns one team's football box score into ready-made score tables. Each section kind has an enum
 * of columns that pairs a header supplier with a value extractor. Construction sorts the kickers,
 * builds all eight sections through section() with titles and headers resolved to strings, and
 * keeps only those with players. Each Section carries a bind closure over the sorted box score, so
 * a view can ask it for a cell by column and row without holding the box score.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.data_menu.DataMenuContract
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNFL
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsDefense
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsKicking
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsPassing
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsPunting
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsReceiving
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsReturn
import com.quatelin.regional.nbc_rsn.data_menu.models.NFLStatsRushing
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsPlayer

/**
 * The football box score of one team as score tables: one section per kind of play, each with its
 * title, its players (the table's rows), its column headers and a binder that fills a cell.
 * Kickers are listed by field goals made, most first. Sections without players are left out.
 */
class DataMenuScoreListPresenterNFL(boxScore: BoxScoreNFL) {

    /**
     * Constants are in column order: headers are built from values(), so reordering constants
     * reorders the header row. The extractor stays private and is reached only through getValue,
     * while title is a supplier that section() calls once, at construction.
     */
    enum class PassingColumn(val title: () -> String, private val value: (NFLStatsPassing) -> String) {
        ATTEMPTS(PassingAttemptsTitle, PassingCompletionsScore),
        YARDS(PassingYardsTitle, PassingYardsScore),
        TOUCHDOWNS(PassingTouchdownsTitle, PassingTouchdownsScore),
        INTERCEPTIONS(PassingInterceptionsTitle, PassingInterceptionsScore);

        fun getValue(stats: NFLStatsPassing): String = value(stats)
    }

    enum class RushingColumn(val title: () -> String, private val value: (NFLStatsRushing) -> String) {
        CARRIES(RushingCarriesHeader, RushingAttemptsValue),
        YARDS(RushingYardsHeader, RushingYardsValue),
        AVERAGE(RushingAverageHeader, RushingYardsPerAttemptValue);

        fun getValue(stats: NFLStatsRushing): String = value(stats)
    }

    enum class ReceivingColumn(val title: () -> String, private val value: (NFLStatsReceiving) -> String) {
        RECEPTIONS(ReceivingReceptionsTitle, ReceivingReceptionsValue),
        YARDS(ReceivingYardsHeader, ReceivingYardsValue),
        AVERAGE(ReceivingAverageHeader, ReceivingAverageValue),
        TOUCHDOWNS(ReceivingTouchdownsHeader, ReceivingTouchdownsValue);

        fun getValue(stats: NFLStatsReceiving): String = value(stats)
    }

    /**
     * Used by both the kick return and the punt return sections, which therefore show the same
     * headers.
     */
    enum class ReturnColumn(val title: () -> String, private val value: (NFLStatsReturn) -> String) {
        RETURNS(ReturnsHeader, ReturnsValue),
        YARDS(ReturnYardsHeader, ReturnYardsValue),
        AVERAGE(ReturnAverageHeader, ReturnAverageValue),
        TOUCHDOWNS(ReturnTouchdownsHeader, ReturnTouchdownsValue);

        fun getValue(stats: NFLStatsReturn): String = value(stats)
    }

    enum class PuntingColumn(val title: () -> String, private val value: (NFLStatsPunting) -> String) {
        NUMBER(PuntingNumberTitle, PuntingPuntsScore),
        YARDS(PuntingYardsTitle, PuntingReturnYardsScore),
        AVERAGE(PuntingAverageTitle, PuntingAverageScore),
        IN20(PuntingIn20Title, PuntingIn20Score);

        fun getValue(stats: NFLStatsPunting): String = value(stats)
    }

    enum class KickingColumn(val title: () -> String, private val value: (NFLStatsKicking) -> String) {
        FIELD_GOALS(KickingFieldGoalsLabel, KickingFieldGoalsValue),
        PERCENT(KickingPercentLabel, KickingPercentValue),
        LONG(KickingLongTitle, KickingLongScore),
        EXTRA_POINTS(KickingExtraPointTitle, KickingExtraPointsMadeScore);

        fun getValue(stats: NFLStatsKicking): String = value(stats)
    }

    enum class DefenseColumn(val title: () -> String, private val value: (NFLStatsDefense) -> String) {
        TACKLES(DefenseTacklesLabel, DefenseTacklesValue),
        SACKS(DefenseSacksLabel, DefenseSacksValue),
        INTERCEPTIONS(DefenseInterceptionsLabel, DefenseInterceptionsValue);

        fun getValue(stats: NFLStatsDefense): String = value(stats)
    }

    /** One score table: bind(view, column, row) fills the cell of the row's player. */
    class Section(
            val title: String,
            val players: Array<StatsPlayer>,
            val headers: List<String>,
            val bind: (DataMenuContract.ScoreStatsView, Int, Int) -> Unit
    )

    /**
     * This property shadows the constructor parameter, so section() and every binder see a copy
     * whose field-goal list is re-sorted by NFLStatsKicking's own ordering. sorted() returns a new
     * list, leaving the caller's box score as it was. It must stay declared above sections,
     * because property initializers run top to bottom and section() reads it.
     */
    private val boxScore = boxScore.copy(playerStats = boxScore.playerStats.copy(
            fieldGoalStats = boxScore.playerStats.fieldGoalStats.sorted()))

    /**
     * Built once, eagerly, so titles and headers stay fixed strings from then on. The filter drops
     * empty sections, so a position in this list does not match a section kind: a box score with
     * no punters yields seven sections, and the kicking table moves up to index five.
     */
    val sections: List<Section> = listOf(
            section(NflPassingTitle, NflPassingPlayers, PassingColumn.values().map { it.title }, PassingColumnBinder),
            section(RushingTitle, RushingPlayers, RushingColumn.values().map { it.title }, RushingColumnBinder),
            section(ReceivingTitle, ReceivingPlayers, ReceivingColumn.values().map { it.title }, ReceivingColumnBinder),
            section(NflKickReturnsTitle, NflKickReturnPlayers, ReturnColumn.values().map { it.title }, NflKickReturnBinder),
            section(NflPuntReturnsTitle, NflPuntReturnPlayers, ReturnColumn.values().map { it.title }, NflPuntReturnBinder),
            section(NflPuntingTitle, NflPuntingPlayers, PuntingColumn.values().map { it.title }, PuntingColumnBinder),
            section(NflKickingTitle, NflFieldGoalPlayers, KickingColumn.values().map { it.title }, NflFieldGoalBinder),
            section(NflDefenseTitle, NflDefensePlayers, DefenseColumn.values().map { it.title }, NflDefenseBinder)
    ).filter { it.players.isNotEmpty() }

    /**
     * Applies the players function to the sorted box score and wraps the binder in a closure over
     * it, so Section.bind needs only the view, column and row.
     */
    private fun section(title: () -> String, players: (BoxScoreNFL) -> Array<StatsPlayer>, headers: List<() -> String>,
                        binder: (BoxScoreNFL, DataMenuContract.ScoreStatsView, Int, Int) -> Unit) =
            Section(title(), players(boxScore), headers.map { it() }) { view, column, row -> binder(boxScore, view, column, row) }
}
