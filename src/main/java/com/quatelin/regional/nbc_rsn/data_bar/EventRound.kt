/*
 * Carries two ints and a name as a Parcelable value. writeToParcel writes gameInSeries,
 * eventRoundId and name in that order, and Creator.createFromParcel reads them back in that same
 * order, so both must change together.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

/**
 * @param [name] defaults to empty
 */
data class EventRound(val gameInSeries: Int, val eventRoundId: Int, val name: String = ""): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(gameInSeries)
        dest.writeInt(eventRoundId)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<EventRound> {
        override fun createFromParcel(parcel: Parcel): EventRound {
            // The arguments are evaluated left to right, which matches the order in which the
            // fields were written.
            return EventRound(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EventRound?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventRound> = Creator()
    }

}
