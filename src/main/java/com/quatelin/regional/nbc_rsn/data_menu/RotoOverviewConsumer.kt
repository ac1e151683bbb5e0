/*
 * Passes every RotoResponseOverview from the stream to the watcher unchanged and unfiltered; the
 * cast to T is unchecked because T is erased.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import android.os.Parcelable
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponseOverview
import io.reactivex.functions.Consumer

class RotoOverviewConsumer<in T : Parcelable>(private val watcher: DataMenuContract.DataWatcher<T>) : Consumer<RotoResponseOverview<*, *, *>> {

    override fun accept(overview: RotoResponseOverview<*, *, *>) {
        watcher.onDataReady(overview as T)
    }
}
