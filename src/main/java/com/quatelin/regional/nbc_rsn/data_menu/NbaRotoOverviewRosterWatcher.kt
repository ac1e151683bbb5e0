/*
 * When roster data arrives, writes the localized player count into the ctaOneOverviewDataModel
 * subtitle. It then asks the presenter's view to redraw that row, which it finds by its index in
 * formattedList.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.intent.DataMenuRosterWatcher
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewDataModel
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoPlayer
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponse
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

internal class NbaRotoOverviewRosterWatcher
(private val ctaOneOverviewDataModel: DataMenuOverviewDataModel,
            private val presenter: DataMenuPresenter,
            private val formattedList: List<DataMenuOverviewDataModel>): DataMenuRosterWatcher {

    override fun onDataReady(data: RotoResponse<RotoPlayer>) {
        // A missing or empty roster gives "0".
        val totalPlayers = (data.roster?.size ?: 0).toString()
        // A roster of 15 entries passes "15" to getPlayers. Every entry counts, repeated ones
        // included.
        ctaOneOverviewDataModel.ctaSubtitle = LocalizationManager.DataMenu.getPlayers(totalPlayers)
        // The row is found with indexOf, so the model must be in formattedList for its row to
        // redraw.
        presenter.view.refreshAdapterContent(formattedList.indexOf(ctaOneOverviewDataModel))
    }
}
