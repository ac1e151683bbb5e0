/*
 * Carries a team record through a Parcel. Each nullable count is written as a flag int followed by
 * its value: 0 means null and no value follows, and 1 means the value comes next. writeToParcel
 * and the private Parcel constructor must keep exactly the same field order, or every later read
 * lands on the wrong slot.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

data class Record (
    val wins: Int = 0,
    val losses: Int = 0,
    val ties: Int? = null,
    val otl: Int? = null,
    val percentage: String? = "0",
    val teamPoints: Int? = null,
    val overtimeLosses: Int? = null,
    val shootoutLosses: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Record> {
            override fun createFromParcel(source: Parcel) = Record(
                    parcel = source
            )
            override fun newArray(size: Int) =
                    arrayOfNulls<Record>(size)
        }
    }

    /**
     * Arguments are evaluated left to right, so each flag check is immediately followed by its
     * value read. For example, ties=3 is read back as 1 then 3, while ties=null consumes only the
     * 0.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(wins)
        dest.writeInt(losses)
        if (ties == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(ties)
        }
        if (otl == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(otl)
        }
        // percentage is nullable but is written without a flag, because writeString records a null
        // string itself and readString returns null for it.
        dest.writeString(percentage)
        if (teamPoints == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(teamPoints)
        }
        if (overtimeLosses == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(overtimeLosses)
        }
        if (shootoutLosses == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(shootoutLosses)
        }
    }
}
