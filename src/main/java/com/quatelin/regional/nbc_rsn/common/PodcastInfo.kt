package com.quatelin.regional.nbc_rsn.common

import android.os.Parcel
import android.os.Parcelable

/**
 * Maps a team id to its PodcastCreds, as looked up by PodcastConfig.
 */
class PodcastInfo : HashMap<String,PodcastCreds>(), Parcelable {
    override fun describeContents() = 0

    // Only a marker is parceled; the map entries are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PodcastInfo> {
        override fun createFromParcel(dest: Parcel): PodcastInfo {
            // Consumes the marker int so the parcel position stays aligned, and returns an empty
            // map.
            dest.readInt()
            return PodcastInfo()
        }

        override fun newArray(size: Int): Array<PodcastInfo?> = arrayOfNulls(size)
    }
}
