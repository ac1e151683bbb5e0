/*
 * Holds the oEmbed fields Gson maps from JSON and lets them travel in Parcels. The four strings
 * are read back by position, so writeToParcel and Creator must keep one field order.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InstagramEmbed(
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("author_name")
    val authorName: String? = null,
    @SerializedName("provider_url")
    val providerUrl: String? = null,
    @SerializedName("html")
    val html: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(authorName)
        parcel.writeString(providerUrl)
        parcel.writeString(html)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InstagramEmbed> {
        override fun createFromParcel(parcel: Parcel): InstagramEmbed {
            // Reads version, authorName, providerUrl and html in the order writeToParcel wrote
            // them; nulls come back as null.
            return InstagramEmbed(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InstagramEmbed?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramEmbed> = Creator()
    }
}
