/*
 * Wraps a nullable list of MatchupDetailItem, filled by Gson from the components JSON key, and
 * round-trips it through a Parcel. Reads and writes use matching int flags, so a null list comes
 * back as null rather than empty, and null entries keep their positions.
 */
package com.quatelin.regional.nbc_rsn.matchup.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MatchupDetail(
        @SerializedName("components") var components: ArrayList<MatchupDetailItem?>? = null
) : Parcelable {

    // Layout: list presence flag, size, then a presence flag before each item
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = components
        if (list == null) {
            // A zero flag on its own marks a null list, and no size follows it.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                if (item == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                // The item writes its fields right after its flag, so the reader passes the same
                // parcel to the item creator at that point.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchupDetail> {
        override fun createFromParcel(parcel: Parcel): MatchupDetail {
            var list: ArrayList<MatchupDetailItem?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // For example, the list [a, null] is written as 1, 2, 1, a's fields, 0 and is
                    // read back as [a, null].
                    list.add(if (parcel.readInt() == 0) null else MatchupDetailItem.CREATOR.createFromParcel(parcel))
                }
            }
            return MatchupDetail(list)
        }

        override fun newArray(size: Int): Array<MatchupDetail?> {
            return arrayOfNulls(size)
        }
    }
}
