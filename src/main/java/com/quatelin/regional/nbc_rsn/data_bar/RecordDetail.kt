/*
 * Holds one named record line (id, name, wins, losses, percentage). It is parceled as int, string,
 * int, int, string, and the private constructor reads back that same sequence.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

data class RecordDetail (
        val recordDetailId: Int,
        val name: String = "",
        val wins: Int,
        val losses: Int,
        val percentage: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RecordDetail> {
            override fun createFromParcel(source: Parcel) = RecordDetail(
                    parcel = source
            )

            override fun newArray(size: Int) =
                    arrayOfNulls<RecordDetail>(size)
        }
    }

    /**
     * Both strings are read with !!, so a parcel that carries a null name or percentage throws
     * instead of building the object.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(recordDetailId)
        dest.writeString(name)
        dest.writeInt(wins)
        dest.writeInt(losses)
        dest.writeString(percentage)
    }
}
