/*
 * Rebuilds each overview model so that its split holds only the Parcelable team stats, then hands
 * the rebuilt model to the watcher; splitId, name and standingTeam carry over unchanged.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import android.os.Parcelable
import com.quatelin.regional.nbc_rsn.data_menu.intent.DataMenuOverviewWatcher
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewModel
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsEventSplit
import io.reactivex.functions.Consumer

/** Filter unsupported entries in DataMenuOverviewModel before emission to listeners */
class OverviewSplitConsumer<in T : Parcelable>(private val watcher: DataMenuOverviewWatcher<T>) : Consumer<DataMenuOverviewModel<Parcelable>> {
    override fun accept(it: DataMenuOverviewModel<Parcelable>) {
        // Null teamStats, or none that are Parcelable, stops the chain at takeIf and the watcher
        // is not called; three stats with one non-Parcelable yield a two-element array.
        it.statsEventSplit
                .teamStats
                ?.filterIsInstance<Parcelable>()
                ?.takeIf { it.isNotEmpty() }
                ?.toTypedArray()
                ?.let { stats ->
                    StatsEventSplit(it.statsEventSplit.splitId,
                            it.statsEventSplit.name, stats)
                }
                ?.let { filtered ->
                    DataMenuOverviewModel(filtered, it.standingTeam)
                }?.let {
                    watcher.onDataReady(it as DataMenuOverviewModel<T>)
                }
    }
}
