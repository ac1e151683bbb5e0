/*
 * Turns the size of a roster response into a player-count subtitle on the first CTA overview
 * entry. It then asks the presenter's view to redraw that entry, finding its position in the
 * shared list at call time.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.intent.DataMenuRosterWatcher
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewDataModel
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoPlayer
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponse
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

class NhlOverviewRosterWatcher(private val ctaOneOverviewDataModel: DataMenuOverviewDataModel,
                               private val presenter: DataMenuPresenter,
                               private val formattedList: MutableList<DataMenuOverviewDataModel>) : DataMenuRosterWatcher {

    override fun onDataReady(data: RotoResponse<RotoPlayer>) {
        // A null roster counts as 0. For example, 23 players pass the string 23 to getPlayers.
        val matchupString = LocalizationManager.DataMenu.getPlayers((data.roster?.size ?: 0).toString())
        ctaOneOverviewDataModel.ctaSubtitle = matchupString
        presenter.view.refreshAdapterContent(formattedList.indexOf(ctaOneOverviewDataModel))
    }
}
