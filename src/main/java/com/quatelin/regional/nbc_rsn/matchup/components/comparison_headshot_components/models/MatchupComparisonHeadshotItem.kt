/*
 * Holds ten parallel, nullable string lists for a comparison headshot component and lets the item
 * travel in a Parcel. writeToParcel writes the lists in field order and createFromParcel reads
 * them back by position in that same order. Adding, removing or reordering a field therefore means
 * changing both methods together.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.comparison_headshot_components.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Data representing a Comparison Headshot component item
 *
 */
data class MatchupComparisonHeadshotItem (
    var labelList : List<String?>? = null,
    var maxValueList : List<String?>? = null,
    var itemANameList: List<String?>? = null,
    var itemAValueList: List<String?>? = null,
    var itemAImageList: List<String?>? = null,
    var itemBNameList: List<String?>? = null,
    var itemBValueList: List<String?>? = null,
    var itemBImageList: List<String?>? = null,
    var averageLabelList: List<String?>? = null,
    var averageValueList: List<String?>? = null
) : Parcelable {

    override fun describeContents()=0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a length of -1, which createStringArrayList reads back as
        // null, so null fields survive the round trip.
        parcel.writeStringList(labelList)
        parcel.writeStringList(maxValueList)
        parcel.writeStringList(itemANameList)
        parcel.writeStringList(itemAValueList)
        parcel.writeStringList(itemAImageList)
        parcel.writeStringList(itemBNameList)
        parcel.writeStringList(itemBValueList)
        parcel.writeStringList(itemBImageList)
        parcel.writeStringList(averageLabelList)
        parcel.writeStringList(averageValueList)
    }

    companion object CREATOR : Parcelable.Creator<MatchupComparisonHeadshotItem> {
        override fun createFromParcel(parcel: Parcel): MatchupComparisonHeadshotItem {
            // The arguments are positional and must match the write order above. Every restored
            // list is an ArrayList, whatever List type was written.
            return MatchupComparisonHeadshotItem(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        /**
         * The framework fills this all-null array with the created items.
         */
        override fun newArray(size: Int): Array<MatchupComparisonHeadshotItem?> {
            return arrayOfNulls(size)
        }
    }
}
