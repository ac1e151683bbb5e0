/*
 * Sets the away-versus-home subtitle on one overview row when MLB box score data arrives, then
 * asks the presenter's view to redraw that row. The row object is changed in place and found in
 * the shared formattedList by indexOf, so a row not in the list sends -1 to refreshAdapterContent.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.intent.DataMenuBoxScoreWatcherMLB
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxEvent
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreMLB
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewDataModel
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import java.util.Locale

class MlbOverviewBoxScoreWatcher(
    private val ctaOneOverviewDataModel: DataMenuOverviewDataModel,
    private val presenter: DataMenuPresenter,
    private val formattedList: MutableList<DataMenuOverviewDataModel>
) : DataMenuBoxScoreWatcherMLB {
    override fun onDataReady(data: BoxEvent<BoxScoreMLB>) {
        // The first team flagged as home is used; if there is no match or no abbreviation, the
        // value is an empty string. Upper-casing follows the device's default locale.
        val home = data.teams.firstOrNull { team ->
            team.isHome
        }?.abbreviation?.uppercase(Locale.getDefault()) ?: ""
        val away = data.teams.firstOrNull { team ->
            team.isAway
        }?.abbreviation?.uppercase(Locale.getDefault()) ?: ""
        ctaOneOverviewDataModel.ctaSubtitle = LocalizationManager.DataMenu.getAwayVsHome(away, home)
        //We then notify the view that this change has happened in the adapter
        presenter.view.refreshAdapterContent(formattedList.indexOf(ctaOneOverviewDataModel))
    }
}
