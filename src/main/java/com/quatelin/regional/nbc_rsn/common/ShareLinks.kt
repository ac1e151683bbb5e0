/*
 * Holds the share link strings and the Facebook share flag, read from JSON under Gson's serialized
 * names and passed between Android components as a Parcelable. writeToParcel and CREATOR must read
 * and write the fields in the same order.
 */
package com.quatelin.regional.nbc_rsn.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShareLinks (
    val smartLink: String = "",
    @SerializedName("smartLink247")
    val smartLink247: String = "",
    @SerializedName("facebookLink")
    val facebookShareBaseUrl: String = "",
    @SerializedName("isFBShareEnabled")
    val isFBShareEnabled: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(smartLink)
            writeString(smartLink247)
            writeString(facebookShareBaseUrl)
            // The Boolean is written as 1 or 0, and createFromParcel turns it back with != 0, so
            // any nonzero int reads back as true.
            writeInt(if (isFBShareEnabled) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ShareLinks> = object : Parcelable.Creator<ShareLinks> {
            override fun createFromParcel(source: Parcel): ShareLinks = ShareLinks(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0
            )
            override fun newArray(size: Int): Array<ShareLinks?> = arrayOfNulls(size)
        }
    }

}
