/*
 * Fills the ctaTwoOverviewDataModel subtitle with the next pre-game date once schedule data
 * arrives. onDataReady ignores a response whose schedule is null. Otherwise it passes the array to
 * getGameStart, which takes the first pre-game entry, parses its timestamp, formats it as a short
 * English date and wraps it in localized text. It then writes that text into the shared row model
 * and asks the presenter's view to redraw the row.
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

internal class NbaOverviewScheduleWatcher
(private val ctaTwoOverviewDataModel: DataMenuOverviewDataModel,
            private val presenter: DataMenuPresenter,
            private val formattedList: List<DataMenuOverviewDataModel>) : DataMenuRotoScheduleWatcher {

    override fun onDataReady(data: RotoResponse<RotoSchedule>) {
        val resultObject = data.schedule
        if (resultObject != null) {
            getGameStart(presenter, formattedList, resultObject)
        }
    }

    // Shows the date of the first pre-game entry as the subtitle; leaves it untouched when there is none
    private fun getGameStart(presenter: DataMenuPresenter, formattedList: List<DataMenuOverviewDataModel>, schedule: Array<RotoSchedule>): String? {
        val preGame = schedule.find { it.isPreGame }

        // The pattern ends in X, an ISO 8601 zone offset such as Z or +02. When the helper yields
        // null, the method returns before the subtitle or the view is touched.
        val startDateCal = DateFormatUtils.getDateAsCalendarForFormat(preGame?.gameDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSSX") ?: return null

        // Locale.ENGLISH keeps the month abbreviation in English whatever the device language. The
        // output has an abbreviated month, an unpadded day and a four-digit year.
        val startDate: String = SimpleDateFormat("MMM d yyyy", Locale.ENGLISH).format(startDateCal.time)
        val gameStartDateAux = LocalizationManager.DataMenu.getNextGame(startDate)
        ctaTwoOverviewDataModel.ctaSubtitle = gameStartDateAux
        // indexOf finds the row by equality, so the model must be an element of formattedList for
        // its row to redraw.
        presenter.view.refreshAdapterContent(formattedList.indexOf(ctaTwoOverviewDataModel))

        return startDate
    }
}
