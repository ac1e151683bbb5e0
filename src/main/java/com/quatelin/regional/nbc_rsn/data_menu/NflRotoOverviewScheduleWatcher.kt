/*
 * When schedule data arrives, finds the first pre-game entry, parses its start time and writes a
 * next-game date line into the second CTA overview entry. It then asks the view to redraw that
 * entry's row. Nothing changes when the schedule is null or the date step gives no calendar.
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

class NflRotoOverviewScheduleWatcher(private val ctaTwoOverviewDataModel: DataMenuOverviewDataModel,
                                     private val presenter: DataMenuPresenter,
                                     private val formattedList: MutableList<DataMenuOverviewDataModel>) : DataMenuRotoScheduleWatcher {

    override fun onDataReady(data: RotoResponse<RotoSchedule>) {

        data.schedule?.let { schedule ->
            val preGame = schedule.find { rotoSchedule ->
                rotoSchedule.isPreGame
            }

            // When this gives null, the return leaves the whole callback, so the old subtitle and
            // the row stay as they were.
            val calendar = DateFormatUtils.getDateAsCalendarForFormat(preGame?.gameDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSSX")
                    ?: return

            // Locale.ENGLISH keeps the month abbreviation in English whatever the device language.
            // A new SimpleDateFormat uses the default time zone, so the printed day follows the
            // device's zone.
            val formattedDate = SimpleDateFormat("MMM d yyyy", Locale.ENGLISH).format(calendar.time)
            val matchupString = LocalizationManager.DataMenu.getNextGame(formattedDate)
            ctaTwoOverviewDataModel.ctaSubtitle = matchupString
            // The position is found at callback time, and -1 results if the entry is absent.
            presenter.view.refreshAdapterContent(formattedList.indexOf(ctaTwoOverviewDataModel))
        }
    }
}
