/*
 * Holds the HLS tag prefixes that mark ad breaks and those that mark program content, and carries
 * both through a Parcel.
 */
package com.quatelin.regional.nbc_rsn.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class VideoPlayer (
        @Expose
        var adTags: Array<String> = arrayOf("#EXT-X-SCTE35", "#EXT-X-CUE-OUT", "#EXT-X-CUE"),
        @Expose
        var contentTags: Array<String> = arrayOf("#EXT-X-PROGRAM-DATE-TIME", "#EXT-OATCLS-SCTE35")
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) = with (parcel) {
        writeStringArray(adTags)
        writeStringArray(contentTags)
    }

    companion object CREATOR : Parcelable.Creator<VideoPlayer> {
        override fun createFromParcel(parcel: Parcel): VideoPlayer = with (parcel) {
            // Reads the two arrays back in the order writeToParcel wrote them, ad tags first;
            // swapping the reads would swap the lists.
            VideoPlayer(createStringArray()!!, createStringArray()!!)
        }

        override fun newArray(size: Int): Array<VideoPlayer?> = arrayOfNulls(size)
    }
}
