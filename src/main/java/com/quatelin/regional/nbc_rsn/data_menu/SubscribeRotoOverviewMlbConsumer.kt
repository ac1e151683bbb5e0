/*
 * Delivers each RotoResponseOverview emitted by its stream to the watcher as is, without
 * inspecting the overview's three type arguments before the cast.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import android.os.Parcelable
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponseOverview
import io.reactivex.functions.Consumer

class SubscribeRotoOverviewMlbConsumer<in T : Parcelable>(private val watcher: DataMenuContract.DataWatcher<T>) : Consumer<RotoResponseOverview<*, *, *>> {
    override fun accept(overview: RotoResponseOverview<*, *, *>) {
        watcher.onDataReady(overview as T)
    }
}
