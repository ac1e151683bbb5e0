/*
 * Forwards each BoxEvent from the stream to the watcher without filtering, recasting its payload
 * type to the watcher's own Parcelable type.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import android.os.Parcelable
import com.quatelin.regional.nbc_rsn.data_menu.intent.DataMenuBoxScoreWatcher
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxEvent
import io.reactivex.functions.Consumer

class BoxScoreEventConsumer<in T : Parcelable>(private val watcher: DataMenuBoxScoreWatcher<T>) : Consumer<BoxEvent<Parcelable>> {
    override fun accept(consumed: BoxEvent<Parcelable>) {
        watcher.onDataReady(consumed as BoxEvent<T>)
    }
}
