/*
 * Holds five page flags, all true by default, and makes them Parcelable by writing each as an int.
 * The Creator reads the ints back in the same order, so nonzero means true.
 */
package com.quatelin.regional.nbc_rsn.common

import android.os.Parcel
import android.os.Parcelable

data class ActiveDetailsPages(
        val score: Boolean = true,
        val roster: Boolean = true,
        val schedule: Boolean = true,
        val standings: Boolean = true,
        val odds: Boolean = true) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the constructor's argument order in createFromParcel, e.g. score
     * false, others true writes 0,1,1,1,1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (score) 1 else 0)
        out.writeInt(if (roster) 1 else 0)
        out.writeInt(if (schedule) 1 else 0)
        out.writeInt(if (standings) 1 else 0)
        out.writeInt(if (odds) 1 else 0)
    }

    class Creator : Parcelable.Creator<ActiveDetailsPages> {
        override fun createFromParcel(parcel: Parcel): ActiveDetailsPages {
            return ActiveDetailsPages(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ActiveDetailsPages?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, where Android's Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveDetailsPages> = Creator()
    }
}
