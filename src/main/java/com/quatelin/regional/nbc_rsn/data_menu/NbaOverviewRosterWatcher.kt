/*
 * Shows the roster size, as text, in one overview row's subtitle once roster data arrives, then
 * asks the presenter's view to redraw that row.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.intent.DataMenuRosterWatcher
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewDataModel
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoPlayer
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponse
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

class NbaOverviewRosterWatcher(
    private val ctaOneOverviewDataModel: DataMenuOverviewDataModel,
    private val presenter: DataMenuPresenter,
    private val formattedList: MutableList<DataMenuOverviewDataModel>
) : DataMenuRosterWatcher {
    /**
     * A roster of 15 players gives getPlayers("15"). The row is looked up in formattedList with
     * indexOf, so a row missing from the list gives -1.
     */
    override fun onDataReady(data: RotoResponse<RotoPlayer>) {
        // An empty or missing roster gives "0".
        ctaOneOverviewDataModel.ctaSubtitle = LocalizationManager.DataMenu.getPlayers((data.roster?.size ?: 0).toString())
        //We then notify the view that this change has happened in the adapter
        presenter.view.refreshAdapterContent(formattedList.indexOf(ctaOneOverviewDataModel))
    }
}
