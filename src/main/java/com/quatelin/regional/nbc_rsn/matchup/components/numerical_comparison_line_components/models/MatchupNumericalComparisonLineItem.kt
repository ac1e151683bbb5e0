/*
 * Holds six parallel, nullable string lists for a matchup numerical comparison line and makes them
 * Parcelable. writeToParcel writes the lists in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order into the constructor's positional parameters, so reordering any one
 * of the three places swaps fields.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_line_components.models

import android.os.Parcel
import android.os.Parcelable

data class MatchupNumericalComparisonLineItem(
    var labelList: List<String?>? = null,

    var maxValueList: List<String?>? = null,
    var itemAValueList: List<String?>? = null,
    var itemBValueList: List<String?>? = null,

    var averageLabelList: List<String?>? = null,
    var averageValueList: List<String?>? = null
) : Parcelable {
    /**
     * A null list is written as a null marker, which createStringArrayList reads back as null, so
     * null fields survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(labelList)
        parcel.writeStringList(maxValueList)
        parcel.writeStringList(itemAValueList)
        parcel.writeStringList(itemBValueList)
        parcel.writeStringList(averageLabelList)
        parcel.writeStringList(averageValueList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchupNumericalComparisonLineItem> {
        override fun createFromParcel(parcel: Parcel): MatchupNumericalComparisonLineItem {
            return MatchupNumericalComparisonLineItem(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<MatchupNumericalComparisonLineItem?> {
            return arrayOfNulls(size)
        }
    }
}
