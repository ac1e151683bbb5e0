/*
 * Wraps the one matchup detail that Gson reads from the matchUp field, so that it can travel
 * through a Parcel.
 */
package com.quatelin.regional.nbc_rsn.matchup.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MatchupDetailsFeed (
        @SerializedName("matchUp")
        var matchupDetail: MatchupDetail? = null
): Parcelable {
    /**
     * Reads the presence flag that writeToParcel writes. 0 restores a null detail; any other value
     * lets MatchupDetail.CREATOR read the detail's fields that follow, so both methods must keep
     * this order.
     */
    constructor(source: Parcel) : this(
            source.readInt().takeIf { it != 0 }?.run { MatchupDetail.CREATOR.createFromParcel(source) },
            ) {}
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        matchupDetail.let { matchupDetail ->
            if (matchupDetail == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                matchupDetail?.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MatchupDetailsFeed> {
            override fun createFromParcel(source: Parcel): MatchupDetailsFeed = MatchupDetailsFeed(source)
            override fun newArray(size: Int): Array<MatchupDetailsFeed?> = arrayOfNulls(size)
        }
    }

}
