/*
 * Carries one goal as a hand-written Parcelable whose three fields are written and read in one
 * fixed order.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcel
import android.os.Parcelable

/** One goal of a period: the scoring team's abbreviation, the time in the period and the scorer line. */
data class PeriodDetailGoal(
        val teamAbbreviation: String = "",
        val time: PeriodDetailGoalTime = PeriodDetailGoalTime(),
        val description: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(teamAbbreviation)
        // The time is written inline through its own writeToParcel, with no class name, so the
        // reader must call PeriodDetailGoalTime.CREATOR at this same position.
        time.writeToParcel(out, flags)
        out.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodDetailGoal> = object : Parcelable.Creator<PeriodDetailGoal> {
            // Reads back in write order; the !! holds because both strings come from non-null
            // fields.
            override fun createFromParcel(parcel: Parcel) = PeriodDetailGoal(parcel.readString()!!,
                    PeriodDetailGoalTime.CREATOR.createFromParcel(parcel), parcel.readString()!!)

            override fun newArray(size: Int): Array<PeriodDetailGoal?> = arrayOfNulls(size)
        }
    }
}
