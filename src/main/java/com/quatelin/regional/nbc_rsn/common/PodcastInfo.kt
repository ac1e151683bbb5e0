package com.quatelin.regional.nbc_rsn.common

import android.os.Parcel
import android.os.Parcelable

/**
 * Maps a team id to its PodcastCreds, as looked up by PodcastConfig.
 */
class PodcastInfo : HashMap<String,PodcastCreds>(), Parcelable {
    override fun describeContents() = 0

    // The entry count, then each team id and its creds.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(size)
        forEach { (teamId, creds) -> writeString(teamId); creds.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<PodcastInfo> {
        override fun createFromParcel(dest: Parcel): PodcastInfo {
            // Reads back as many entries as writeToParcel wrote.
            return PodcastInfo().apply {
                repeat(dest.readInt()) { put(dest.readString()!!, PodcastCreds.createFromParcel(dest)) }
            }
        }

        override fun newArray(size: Int): Array<PodcastInfo?> = arrayOfNulls(size)
    }
}
