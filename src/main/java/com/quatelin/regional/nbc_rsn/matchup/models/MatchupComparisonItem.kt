/*
 * Carries a nullable name and image, filled by Gson from the same-named JSON keys, and round-trips
 * them through an Android Parcel as two strings.
 */
package com.quatelin.regional.nbc_rsn.matchup.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MatchupComparisonItem(
        @SerializedName("name") val name: String? = null,
        @SerializedName("image") val image: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchupComparisonItem> {
        override fun createFromParcel(parcel: Parcel): MatchupComparisonItem {
            // Arguments must follow the order in writeToParcel: the first string read becomes name
            // and the second becomes image, or the two fields swap.
            return MatchupComparisonItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MatchupComparisonItem?> {
            return arrayOfNulls(size)
        }
    }
}
