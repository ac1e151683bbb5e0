/*
 * Pairs a period number with an array of PeriodDetailGoal and makes the pair Parcelable. equals
 * and hashCode use the array contents, because Kotlin arrays compare by reference. writeToParcel
 * stores the period, then the goal count, then each goal, and Creator reads them back in that
 * order.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcel
import android.os.Parcelable

data class PeriodDetail(
        val period: Int = -1, val goals: Array<PeriodDetailGoal> = arrayOf()) : Parcelable {

    // Goals are compared by content, not by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PeriodDetail

        if (period != other.period) return false
        if (!goals.contentEquals(other.goals)) return false

        return true
    }

    override fun hashCode(): Int {
        return period * 31 + goals.contentHashCode()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(period)
        parcel.writeInt(goals.size)
        for(g in goals) {
            g.writeToParcel(parcel,flags)
        }
    }

    class Creator : Parcelable.Creator<PeriodDetail> {
        override fun createFromParcel(parcel: Parcel): PeriodDetail = parcel.run {
            // Arguments are evaluated left to right, so the first readInt is the period and the
            // second sizes the array. Each slot then reads one goal through
            // PeriodDetailGoal.CREATOR.
            PeriodDetail(readInt(), Array(readInt()) { PeriodDetailGoal.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<PeriodDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodDetail> = Creator()
    }
}
