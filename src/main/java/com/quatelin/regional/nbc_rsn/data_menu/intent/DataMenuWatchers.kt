/*
 * Gives each data menu card its own listener type by fixing the payload of
 * DataMenuContract.DataWatcher. The four sport watchers take a BoxEvent of that sport's box score,
 * the roster and schedule watchers take a RotoResponse, and the overview watcher takes a
 * DataMenuOverviewModel.
 */
package com.quatelin.regional.nbc_rsn.data_menu.intent

import android.os.Parcelable
import com.quatelin.regional.nbc_rsn.data_menu.DataMenuContract
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxEvent
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreMLB
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNBA
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNFL
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNHL
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewModel
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoPlayer
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponse
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoSchedule

// What the data menu's cards wait for: each is told once its data has arrived.

interface DataMenuBoxScoreWatcher<in T : Parcelable> : DataMenuContract.DataWatcher<BoxEvent<T>>

interface DataMenuBoxScoreWatcherMLB : DataMenuBoxScoreWatcher<BoxScoreMLB>

interface DataMenuBoxScoreWatcherNBA : DataMenuBoxScoreWatcher<BoxScoreNBA>

interface DataMenuBoxScoreWatcherNFL : DataMenuBoxScoreWatcher<BoxScoreNFL>

interface DataMenuBoxScoreWatcherNHL : DataMenuBoxScoreWatcher<BoxScoreNHL>

/**
 * None of RotoResponse's fields use its type argument, so this watcher and the schedule watcher
 * receive the same class. Only the argument tells them apart, at compile time.
 */
interface DataMenuRosterWatcher : DataMenuContract.DataWatcher<RotoResponse<RotoPlayer>>

interface DataMenuRotoScheduleWatcher : DataMenuContract.DataWatcher<RotoResponse<RotoSchedule>>

interface DataMenuOverviewWatcher<T : Parcelable> : DataMenuContract.DataWatcher<DataMenuOverviewModel<T>>
