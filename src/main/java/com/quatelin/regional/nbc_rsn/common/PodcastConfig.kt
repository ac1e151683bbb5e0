/*
 * Holds podcast settings that Gson fills from JSON, where the "data" key becomes podcastInfo, a
 * map from team id to credentials. The object can be sent through a Parcel. Callers look up a
 * team's podcast by checking doesTeamHavePodcast and then calling getPodcastCreds.
 */
package com.quatelin.regional.nbc_rsn.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PodcastConfig(
    val enabled: Boolean,
    val baseUrl: String,
    val rssBaseUrl: String,
    val location: Int,
    @SerializedName("nbaLocation")
    val nbaLocation: Int,
    @SerializedName("data")
    val podcastInfo: PodcastInfo
) : Parcelable {

    /**
     * Returns the team's entry from podcastInfo, or null when the map has no key for teamId.
     */
    fun getPodcastCreds(teamId: String) : PodcastCreds? {
        if (doesTeamHavePodcast(teamId)) {
            return podcastInfo.get(teamId)
        }
        return null
    }

    fun doesTeamHavePodcast(teamId: String) : Boolean {
        return podcastInfo.containsKey(teamId)
    }



    override fun describeContents(): Int = 0

    /**
     * Writes the fields in constructor order, with the Boolean stored as 1 or 0 and the podcast
     * map last. createFromParcel reads them back in exactly this order, so any reordering must
     * change both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (enabled) 1 else 0)
        writeString(baseUrl)
        writeString(rssBaseUrl)
        writeInt(location)
        writeInt(nbaLocation)
        podcastInfo.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PodcastConfig> {
        override fun createFromParcel(dest: Parcel): PodcastConfig {
            // Any string read as null makes the !! throw a NullPointerException.
            return PodcastConfig(
                dest.readInt() != 0,
                dest.readString()!!,
                dest.readString()!!,
                dest.readInt(),
                dest.readInt(),
                PodcastInfo.createFromParcel(dest)
            )
        }

        override fun newArray(size: Int): Array<PodcastConfig?> = arrayOfNulls(size)
    }
}
