/*
 * Carries one team's podcast series id, credential, token and image URL, which Gson fills from the
 * annotated JSON keys (the "image" key becomes imageUrl). PodcastInfo writes each map value
 * through writeToParcel and rebuilds it through createFromParcel, so both methods must handle the
 * four strings in the same order.
 */
package com.quatelin.regional.nbc_rsn.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PodcastCreds(
    @SerializedName("seriesId")
    val seriesId: String,
    @SerializedName("credential")
    val credential: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("image")
    val imageUrl: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(this@PodcastCreds.seriesId)
        writeString(this@PodcastCreds.credential)
        writeString(this@PodcastCreds.token)
        writeString(this@PodcastCreds.imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<PodcastCreds> {
        override fun createFromParcel(dest: Parcel): PodcastCreds {
            // Reads the strings in the order writeToParcel wrote them, and a null string makes the
            // !! throw.
            return PodcastCreds(
                dest.readString()!!,
                dest.readString()!!,
                dest.readString()!!,
                dest.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PodcastCreds?> = arrayOfNulls(size)
    }
}
