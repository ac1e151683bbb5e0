/*
 * When MLB schedule data arrives, takes the next pre-game entry, formats its start as a short
 * English date in the second overview row's subtitle, and asks the presenter's view to redraw that
 * row. A null schedule or an unparsed date returns early and leaves the row and the view
 * untouched.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.intent.DataMenuRotoScheduleWatcher
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewDataModel
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponse
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoSchedule
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.utils.DateFormatUtils
import java.text.SimpleDateFormat
import java.util.Locale

class MlbOverviewScheduleWatcher(
    private val ctaTwoOverviewDataModel: DataMenuOverviewDataModel,
    private val presenter: DataMenuPresenter,
    private val formattedList: MutableList<DataMenuOverviewDataModel>
) : DataMenuRotoScheduleWatcher {
    override fun onDataReady(data: RotoResponse<RotoSchedule>) {
        val schedule = data.schedule ?: return
        // The first entry flagged as pre-game, in list order, is taken; no sorting by date happens
        // here.
        val nextGame = schedule.firstOrNull {
            it.isPreGame
        }
        // The trailing 'Z' is read as the UTC zone.
        val preGameDate = DateFormatUtils.getDateAsCalendarForFormat(
            nextGame?.gameDateTime,
            "yyyy-MM-dd'T'HH:mm:ss.SSSX"
        ) ?: return
        // The formatter's time zone is not set, so the day shown follows the device's default
        // zone, not UTC.
        val date = SimpleDateFormat("MMM d yyyy", Locale.ENGLISH).format(
            preGameDate.time
        )
        ctaTwoOverviewDataModel.ctaSubtitle = LocalizationManager.DataMenu.getNextGame(date)
        presenter.view.refreshAdapterContent(formattedList.indexOf(ctaTwoOverviewDataModel))
    }
}
