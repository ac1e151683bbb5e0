/*
 * A hand-written Parcelable data class that carries a comparison type, a label and two lists of
 * string values, one list for each side. writeToParcel writes the four fields in a fixed order,
 * and Creator reads them back in that same order.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_components.models

import android.os.Parcel
import android.os.Parcelable

data class MatchupNumericalComparisonItem(
    var comparisonType: String? = null,
    var label: String? = null,
    var itemAValueList: List<String?>? = null,
    var itemBValueList: List<String?>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel. If two calls are swapped, the
     * fields are rebuilt into the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(comparisonType)
        out.writeString(label)
        out.writeStringList(itemAValueList)
        out.writeStringList(itemBValueList)
    }

    class Creator : Parcelable.Creator<MatchupNumericalComparisonItem> {
        override fun createFromParcel(parcel: Parcel): MatchupNumericalComparisonItem {
            return MatchupNumericalComparisonItem(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<MatchupNumericalComparisonItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchupNumericalComparisonItem> = Creator()
    }
}
