package com.quatelin.regional.nbc_rsn.data_menu

import android.os.Parcelable
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewModel
import io.reactivex.functions.Predicate

/** Filter out all entries whose standing team id is less than zero */
object OverviewStandingFilter : Predicate<DataMenuOverviewModel<Parcelable>> {

    /** Filter out all entries with id less than zero */
    override fun test(t: DataMenuOverviewModel<Parcelable>): Boolean = t.standingTeam.teamId >= 0

}
