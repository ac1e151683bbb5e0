/*
 * Writes an away-versus-home matchup from NHL box score data into the subtitle of the first CTA
 * overview entry. It then asks the presenter's view to redraw that entry. The entry and list are
 * shared with the caller, and the entry's position is found afresh on each callback.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.intent.DataMenuBoxScoreWatcherNHL
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxEvent
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNHL
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewDataModel
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

class NhlRotoOverviewBoxScoreWatcher(private val ctaOneOverviewDataModel: DataMenuOverviewDataModel,
                                     private val presenter: DataMenuPresenter,
                                     private val formattedList: MutableList<DataMenuOverviewDataModel>) : DataMenuBoxScoreWatcherNHL {

    override fun onDataReady(data: BoxEvent<BoxScoreNHL>) {

        var homeName = ""
        var awayName = ""
        // With no home team, or a null abbreviation, homeName stays empty instead of holding null.
        var team = data.teams.find { statsTeam ->
            statsTeam.isHome
        }
        team?.let { statsTeam ->
            homeName = statsTeam.abbreviation?.uppercase() ?: ""
        }

        team = data.teams.find { statsTeam ->
            statsTeam.isAway
        }
        team?.let { statsTeam ->
            awayName = statsTeam.abbreviation?.uppercase() ?: ""
        }
        // Away is passed first. For example, away abc and home xyz become ABC and XYZ.
        val matchupString = LocalizationManager.DataMenu.getAwayVsHome(awayName, homeName)
        ctaOneOverviewDataModel.ctaSubtitle = matchupString
        // indexOf gives the first equal position, or -1 if the entry is missing.
        presenter.view.refreshAdapterContent(formattedList.indexOf(ctaOneOverviewDataModel))
    }
}
