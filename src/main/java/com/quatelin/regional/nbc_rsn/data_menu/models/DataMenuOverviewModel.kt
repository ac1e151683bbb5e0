/*
 * Packs an event split and a team standing into one Parcelable, writing both to one parcel and
 * reading them back in the same order.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcel
import android.os.Parcelable

import com.quatelin.regional.nbc_rsn.data_bar.StatsTeam

data class DataMenuOverviewModel<T : Parcelable>(
        val statsEventSplit: StatsEventSplit<T> = StatsEventSplit<T>(),
        val standingTeam: StatsTeam = StatsTeam()

) : Parcelable {

    /**
     * The split must be written before the team, because createFromParcel reads them in that
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        statsEventSplit.writeToParcel(out, flags)
        standingTeam.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<DataMenuOverviewModel<*>> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DataMenuOverviewModel<*> {
            // The parcel does not record the type argument, so the model is rebuilt as Parcelable
            // with an unchecked cast.
            return DataMenuOverviewModel<Parcelable>(
                    StatsEventSplit.CREATOR.createFromParcel(parcel) as StatsEventSplit<Parcelable>,
                    StatsTeam.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DataMenuOverviewModel<*>?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
