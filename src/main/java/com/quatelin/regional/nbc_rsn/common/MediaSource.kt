package com.quatelin.regional.nbc_rsn.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A stream that the persistent player can play, as a feed card or an editorial row hands it over:
 * its address, titles and images, whether it is live, its rights asset and its highlights.
 */
data class MediaSource(
    var title: String? = null,
    var image: String? = null,
    var streamUrl: String? = null,
    var shareUrl: String? = null,
    var deeplink: String? = null,
    var isLive: Boolean = false,
    var externalAdvertiserId: String? = null,
    var vodTitle: String? = null,
    var vodThumbImage: String? = null,
    var vodEmbeddedStreamUrl: String? = null,
    var vodEmbeddedAdvertiserId: String? = null,
    var isVodEmbedded: Boolean = false,
    var asset: Asset? = null,
    var highlight: Highlight? = null
) : Parcelable {

    /** The title without the "___<position>" suffix that a row adds to its source's title, as the player shows it. */
    val shownTitle: String? get() = title?.replaceFirst(Regex("___\\d+$"), "")

    override fun describeContents(): Int = 0

    /** Write order must match the read order in createFromParcel. */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        listOf(title, image, streamUrl, shareUrl, deeplink, externalAdvertiserId, vodTitle, vodThumbImage,
            vodEmbeddedStreamUrl, vodEmbeddedAdvertiserId).forEach { writeString(it) }
        writeInt(if (isLive) 1 else 0)
        writeInt(if (isVodEmbedded) 1 else 0)
        writeParcelable(asset, flags)
        writeString(highlight?.let { Gson().toJson(it) })
    }

    companion object CREATOR : Parcelable.Creator<MediaSource> {
        override fun createFromParcel(parcel: Parcel): MediaSource = with(parcel) {
            MediaSource(title = readString(), image = readString(), streamUrl = readString(), shareUrl = readString(),
                deeplink = readString(), externalAdvertiserId = readString(), vodTitle = readString(),
                vodThumbImage = readString(), vodEmbeddedStreamUrl = readString(),
                vodEmbeddedAdvertiserId = readString()).apply {
                isLive = readInt() != 0
                isVodEmbedded = readInt() != 0
                asset = readParcelable(Asset::class.java.classLoader)
                highlight = readString()?.let { Gson().fromJson(it, Highlight::class.java) }
            }
        }

        override fun newArray(size: Int): Array<MediaSource?> = arrayOfNulls(size)
    }
}
