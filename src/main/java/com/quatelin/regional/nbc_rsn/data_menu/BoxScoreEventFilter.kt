package com.quatelin.regional.nbc_rsn.data_menu

import android.os.Parcelable
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxEvent
import io.reactivex.functions.Predicate

/** Filter out all events with id less than zero */
object BoxScoreEventFilter : Predicate<BoxEvent<Parcelable>> {
    /**
     * Zero counts as valid: id 0 passes, while -1 and below are dropped.
     */
    override fun test(t: BoxEvent<Parcelable>): Boolean = t.eventId >= 0
}
