/*
 * Builds one data menu card's screen from what the open DataMenuFragment's presenter already
 * holds; no fetch starts here. onCreateView reads the card id from the arguments, finds the
 * presenter, sets the title and the close button, and inflates a layout for that card into the
 * frame. Score data becomes ScoreTable objects, each drawn as a card that pairs a name column with
 * a grid of stat cells. The standings adapter is rebuilt on every tab tap, and standingsTab is the
 * only state kept between draws.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.data_bar.Conference
import com.quatelin.regional.nbc_rsn.data_bar.StatsTeam
import com.quatelin.regional.nbc_rsn.data_menu.DataMenuListAdapter.Companion.showList
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreMLB
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNBA
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNFL
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuCTAId
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsPlayer
import com.quatelin.regional.nbc_rsn.data_menu.score.DataMenuScoreListPresenterNFL
import com.quatelin.regional.nbc_rsn.data_menu.viewholders.DataMenuScoreStatsHeaderVH
import com.quatelin.regional.nbc_rsn.data_menu.viewholders.DataMenuScoreStatsVH
import com.quatelin.regional.nbc_rsn.data_menu.viewholders.DataMenuScoringSummaryAdapter
import com.quatelin.regional.nbc_rsn.databinding.FragmentDataMenuScheduleBinding
import com.quatelin.regional.nbc_rsn.databinding.FragmentDataMenuScoreBinding
import com.quatelin.regional.nbc_rsn.databinding.FragmentStandingsBinding
import com.quatelin.regional.nbc_rsn.databinding.FragmentSubMenuBinding
import com.quatelin.regional.nbc_rsn.databinding.StandingsRowItemBinding
import com.quatelin.regional.nbc_rsn.databinding.StandingsTabLabelBinding
import com.quatelin.regional.nbc_rsn.databinding.StandingsTableBinding
import com.quatelin.regional.nbc_rsn.databinding.ViewHolderDataMenuPlayerNameBinding
import com.quatelin.regional.nbc_rsn.databinding.ViewHolderDataMenuScheduleBinding
import com.quatelin.regional.nbc_rsn.databinding.ViewHolderDataMenuScoreCardBinding

/**
 * The screen that a data menu card opens (argument "argument_card"), on the data the menu's
 * presenter holds: box score tables (scoring summary for hockey), roster, schedule or standings.
 */
class DataMenuSubMenuFragment : Fragment() {

    /** One score table: title, row names, column headers and the cell binder. */
    class ScoreTable(val title: String, val rows: List<String>, val headers: List<String>,
                     val bind: (DataMenuContract.ScoreStatsView, Int, Int) -> Unit)

    /** The standings tab shown. */
    var standingsTab = 0
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val sub = FragmentSubMenuBinding.inflate(inflater, container, false)
        // The argument is the card's ordinal as written by newInstance, so reordering
        // DataMenuCTAId changes which card a stored argument means. A missing argument reads as 0,
        // the first constant.
        val id = DataMenuCTAId.values()[requireArguments().getInt(ARGUMENT_CARD)]
        // Takes the last DataMenuFragment in the parent fragment manager. When there is none, the
        // bare screen is returned with no title, close action or content.
        val presenter = parentFragmentManager.fragments.filterIsInstance<DataMenuFragment>().lastOrNull()?.presenter
                ?: return sub.root
        sub.dbStandingsTitle.text = presenter.card(id)?.ctaTitle
        sub.standingsClose.setOnClickListener { parentFragmentManager.popBackStack() }
        val frame = sub.dataMenuSubFrameLayout
        when (id) {
            DataMenuCTAId.SCORE -> FragmentDataMenuScoreBinding.inflate(inflater, frame, true).scoresList.apply {
                layoutManager = LinearLayoutManager(context)
                // With no football, basketball or baseball tables, which covers hockey and a
                // missing box event, the list falls back to the scoring summary adapter, which
                // reads periods from the presenter.
                adapter = scoreTables(presenter.boxEvent?.boxScores ?: listOf(), presenter.boxEvent?.teams ?: listOf())
                        ?.let { showTables(it) } ?: DataMenuScoringSummaryAdapter(presenter)
            }
            DataMenuCTAId.ROSTER -> FragmentDataMenuScoreBinding.inflate(inflater, frame, true).scoresList
                    .showList(presenter.roster.toList(), ViewHolderDataMenuPlayerNameBinding::inflate) { row, player, _ ->
                        row.playerName.text = getString(R.string.roster_player_format, player.jersey, player.firstName,
                                player.lastName, player.position)
                    }
            DataMenuCTAId.SCHEDULE -> FragmentDataMenuScheduleBinding.inflate(inflater, frame, true).scheduleList
                    .showList(presenter.schedule, ViewHolderDataMenuScheduleBinding::inflate) { row, game, _ ->
                        row.cityNameAway.text = game.awayTeam
                        row.cityNameHome.text = game.homeTeam
                        // Negative points show as empty text; zero and above print as numbers.
                        row.gamePointAway.text = game.awayPoints.takeIf { it >= 0 }?.toString() ?: ""
                        row.gamePointHome.text = game.homePoints.takeIf { it >= 0 }?.toString() ?: ""
                        row.scheduleSummary.text = DataMenuDataUtils.getGameDate(game.gameDateTime)
                    }
            DataMenuCTAId.STANDINGS -> showStandings(FragmentStandingsBinding.inflate(inflater, frame, true).standingsView, presenter)
            else -> Unit
        }
        return sub.root
    }

    /** Football, basketball and baseball box scores as tables; null for hockey's scoring summary. */
    private fun scoreTables(boxScores: List<Parcelable>, teams: List<StatsTeam>): List<ScoreTable>? {
        // Initial and last name: first name "Sam" and last name "Cole" give "S. Cole". An empty
        // first name gives ". Cole".
        fun name(player: StatsPlayer) = "${player.firstName.take(1)}. ${player.lastName}"
        // Each football box score yields several tables, one per section of
        // DataMenuScoreListPresenterNFL.
        val nfl = boxScores.filterIsInstance<BoxScoreNFL>().flatMap { boxScore ->
            DataMenuScoreListPresenterNFL(boxScore).sections.map { section ->
                ScoreTable(section.title, section.players.map(::name), section.headers, section.bind)
            }
        }
        // One table per basketball team. The title is the team's abbreviation, or empty if the
        // team is missing from teams, and players appear in their sorted order. The binder indexes
        // minutes, total rebounds, assists and points by column, so the column string array must
        // list those four in that order.
        val nba = boxScores.filterIsInstance<BoxScoreNBA>().map { boxScore ->
            val players = boxScore.playerStats.sorted()
            ScoreTable(teams.firstOrNull { it.teamId == boxScore.teamId }?.abbreviation ?: "", players.map { name(it.player) },
                    resources.getStringArray(R.array.data_menu_nba_columns).toList()) { view, column, row ->
                players[row].run { view.bind(listOf(minutesPlayed, rebounds.total, assists, points)[column]) }
            }
        }
        // All baseball lines share one line score table, with one row per team and runs, hits and
        // errors as its three columns.
        val mlb = boxScores.filterIsInstance<BoxScoreMLB>().takeIf { it.isNotEmpty() }?.let { lines ->
            ScoreTable(getString(R.string.data_menu_line_score),
                    lines.map { line -> teams.firstOrNull { it.teamId == line.teamId }?.abbreviation ?: "" },
                    resources.getStringArray(R.array.data_menu_mlb_columns).toList()) { view, column, row ->
                lines[row].run { view.bind(listOf(runs, hits, errors)[column]) }
            }
        }
        // Tables come in the order football, basketball, baseball. An empty result becomes null so
        // the caller shows the scoring summary instead.
        return (nfl + nba + listOfNotNull(mlb)).takeIf { it.isNotEmpty() }
    }

    private fun showTables(tables: List<ScoreTable>) =
            DataMenuListAdapter(tables, ViewHolderDataMenuScoreCardBinding::inflate) { card, table, _ ->
                card.cardTitle.text = table.title
                // The name column's first row is blank so that it lines up with the header row of
                // the stat grid.
                card.listPlayerName.showList(listOf("") + table.rows, ViewHolderDataMenuPlayerNameBinding::inflate) { row, name, _ ->
                    row.playerName.text = name
                }
                // The span count equals the number of columns, so cells fill the grid row by row.
                card.listStats.layoutManager = GridLayoutManager(card.root.context, table.headers.size)
                card.listStats.adapter = object : RecyclerView.Adapter<DataMenuScoreStatsVH>() {
                    // One header row plus one row per name. For example, 4 headers and 12 players
                    // give 4 × 13 = 52 cells.
                    override fun getItemCount() = table.headers.size * (table.rows.size + 1)
                    // View type -1 marks header cells and 0 marks stat cells; the negative type is
                    // passed on to DataMenuScoreStatsHeaderVH.
                    override fun getItemViewType(position: Int) = if (position < table.headers.size) -1 else 0
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataMenuScoreStatsVH {
                        val cell = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_data_menu_score_stats, parent, false)
                        return if (viewType < 0) DataMenuScoreStatsHeaderVH(cell, viewType) else DataMenuScoreStatsVH(cell)
                    }
                    override fun onBindViewHolder(holder: DataMenuScoreStatsVH, position: Int) {
                        val columns = table.headers.size
                        // After the headers, a position maps to column position % columns and
                        // table row position / columns - 1. With 4 columns, position 9 is column 1
                        // of table row 1, because grid row 0 holds the headers.
                        if (position < columns) holder.bind(table.headers[position])
                        else table.bind(holder, position % columns, position / columns - 1)
                    }
                }
            }

    /** The tabs' labels on top (a tap switches tab), then one table per conference of the tab. */
    private fun showStandings(list: RecyclerView, presenter: DataMenuPresenter) {
        // No standings, or a saved tab index past the end, leaves the list without an adapter.
        val tabs = presenter.standings?.tabs ?: return
        val tab = tabs.getOrNull(standingsTab) ?: return
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Position 0 is the tab label row, followed by one table per conference of the
            // selected tab.
            override fun getItemCount() = tab.conferences.size + 1
            override fun getItemViewType(position: Int) = if (position == 0) 0 else 1
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val root = if (viewType == 0) StandingsTabLabelBinding.inflate(inflater, parent, false).root
                else StandingsTableBinding.inflate(inflater, parent, false).root
                return object : RecyclerView.ViewHolder(root) {}
            }
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (position == 0) StandingsTabLabelBinding.bind(holder.itemView).apply {
                    // Only two labels exist, so only the first two tabs can be chosen. A missing
                    // second tab gives an empty label.
                    listOf(tabLeft, tabRight).forEachIndexed { index, label ->
                        label.text = tabs.getOrNull(index)?.name ?: ""
                        label.isSelected = index == standingsTab
                        // A tap stores the index and installs a fresh adapter for that tab. A new
                        // fragment instance starts again at tab 0.
                        label.setOnClickListener { standingsTab = index; showStandings(list, presenter) }
                    }
                } else StandingsTableBinding.bind(holder.itemView).apply { bindConference(this, tab.conferences[position - 1]) }
            }
        }
    }

    private fun bindConference(table: StandingsTableBinding, conference: Conference) {
        table.standingCardTitle.text = conference.name
        // Divisions are flattened into one team list in their order; missing divisions or team
        // arrays count as empty.
        val teams = conference.divisions.orEmpty().flatMap { it.teams.orEmpty().toList() }
        table.standingsCardList.showList(teams, StandingsRowItemBinding::inflate) { row, team, _ ->
            row.standingsRowTeamName.text = team.nickname
            // A team without a record shows 0 wins and 0 losses.
            row.standingsRowRecord.text = getString(R.string.standings_record_format, team.record?.wins ?: 0, team.record?.losses ?: 0)
            row.standingsRowGb.text = team.gamesBehind
        }
    }

    companion object {
        const val ARGUMENT_CARD = "argument_card"

        /**
         * Stores the card as its ordinal, which onCreateView turns back into a DataMenuCTAId
         * through values().
         */
        fun newInstance(id: DataMenuCTAId) = DataMenuSubMenuFragment().apply { arguments = Bundle().apply { putInt(ARGUMENT_CARD, id.ordinal) } }
    }
}
