/*
 * Parcels a named split of team statistics by hand; as a plain class, two splits are equal only
 * when they are the same object.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A split of a team's season statistics (e.g. "Regular Season") with one entry of team stats each.
 */
class StatsEventSplit<out T : Parcelable>(
        val splitId: Int = -1,
        val name: String? = null,
        val teamStats: Array<out T>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(splitId)
        out.writeString(name)
        // Each element is written with its class name, which lets the reader rebuild elements
        // without knowing T; a null array survives the round trip.
        out.writeParcelableArray(teamStats, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatsEventSplit<*>> = object : Parcelable.Creator<StatsEventSplit<*>> {
            // The array comes back typed only as Parcelable, so the creator yields a split of
            // Parcelable.
            override fun createFromParcel(parcel: Parcel) = StatsEventSplit<Parcelable>(parcel.readInt(),
                    parcel.readString(), parcel.readParcelableArray(StatsEventSplit::class.java.classLoader))

            override fun newArray(size: Int): Array<StatsEventSplit<*>?> = arrayOfNulls(size)
        }
    }
}
