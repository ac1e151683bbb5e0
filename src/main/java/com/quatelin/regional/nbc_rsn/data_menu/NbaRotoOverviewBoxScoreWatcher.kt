/*
 * Sets the ctaOneOverviewDataModel subtitle to an away-versus-home matchup when box score data
 * arrives. It then asks the presenter's view to redraw that row at its position in formattedList.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.intent.DataMenuBoxScoreWatcherNBA
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxEvent
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNBA
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewDataModel
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

internal class NbaRotoOverviewBoxScoreWatcher
(private val ctaOneOverviewDataModel: DataMenuOverviewDataModel,
            private val presenter: DataMenuPresenter,
            private val formattedList: List<DataMenuOverviewDataModel>) : DataMenuBoxScoreWatcherNBA {

    override fun onDataReady(data: BoxEvent<BoxScoreNBA>) {
        // The first team flagged home is used. A missing team or abbreviation becomes an empty
        // string, and uppercase() turns "abc" into "ABC" regardless of device locale.
        val homeTeam = data.teams.find { it.isHome }?.abbreviation?.uppercase() ?: ""
        val awayTeam = data.teams.find { it.isAway }?.abbreviation?.uppercase() ?: ""

        // Away is passed first and home second.
        ctaOneOverviewDataModel.ctaSubtitle = LocalizationManager.DataMenu.getAwayVsHome(awayTeam, homeTeam)
        presenter.view.refreshAdapterContent(formattedList.indexOf(ctaOneOverviewDataModel))
    }
}
