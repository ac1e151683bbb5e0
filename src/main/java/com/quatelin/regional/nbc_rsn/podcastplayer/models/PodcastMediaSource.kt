/*
 * Describes one podcast episode for playback (ids, URLs, titles, duration and a color) and carries
 * it across a Parcel. writeToParcel and Creator.createFromParcel share one field order: six
 * strings, then the float duration, then the int color. Reordering either side without the other
 * would shift values into the wrong fields. The primary constructor defaults every text field to
 * null.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.models

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

data class PodcastMediaSource(
    var id: String? = null,
    var streamUrl: String? = null,
    var title: String? = null,
    var seriesTitle: String? = null,
    var artWorkUrl: String? = null,
    var shareUrl: String? = null,
    var duration: Float = 0.0f,
    var teamColor: Int = Color.BLUE
) : Parcelable {
    // The no-arg form starts with empty strings instead of nulls
    constructor() : this("", "", "", "", "", "", 0.0f, Color.BLUE)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(streamUrl)
        parcel.writeString(title)
        parcel.writeString(seriesTitle)
        parcel.writeString(artWorkUrl)
        parcel.writeString(shareUrl)
        parcel.writeFloat(duration)
        parcel.writeInt(teamColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PodcastMediaSource> {
        override fun createFromParcel(parcel: Parcel): PodcastMediaSource {
            // Strings are read back without null checks, so a text field written as null stays
            // null after the round trip.
            return PodcastMediaSource(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<PodcastMediaSource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PodcastMediaSource> = Creator()
    }
}
