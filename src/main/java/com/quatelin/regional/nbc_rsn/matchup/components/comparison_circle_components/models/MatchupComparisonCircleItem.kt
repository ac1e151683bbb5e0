package com.quatelin.regional.nbc_rsn.matchup.components.comparison_circle_components.models

import android.os.Parcel
import android.os.Parcelable

/**
This MatchupComparisonCircleItem model holds the values of a comparison circle.

max value = the circle's total value
item A value = the value of item A
item B value = the value of item B
average label = title(s) of the average values
average value = the average values
 */
data class MatchupComparisonCircleItem(var maxValueList: List<String?>? = null,
                                       var itemAValueList: List<String?>? = null,
                                       var itemBValueList: List<String?>? = null,
                                       var averageLabelList: List<String?>? = null,
                                       var averageValueList: List<String?>? = null) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in the same order that createFromParcel reads them back, so the two lists
     * of calls must stay aligned. A null list is written as a null marker, and it reads back as
     * null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(maxValueList)
        out.writeStringList(itemAValueList)
        out.writeStringList(itemBValueList)
        out.writeStringList(averageLabelList)
        out.writeStringList(averageValueList)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MatchupComparisonCircleItem> = Creator()
    }

    class Creator: Parcelable.Creator<MatchupComparisonCircleItem> {
        override fun createFromParcel(parcel: Parcel): MatchupComparisonCircleItem {
            // The five reads follow the write order: max, item A, item B, average label, average
            // value.
            return MatchupComparisonCircleItem(parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<MatchupComparisonCircleItem?> {
            return arrayOfNulls(size)
        }
    }
}
