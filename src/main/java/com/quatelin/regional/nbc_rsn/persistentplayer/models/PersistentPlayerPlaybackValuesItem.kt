/*
 * Holds the playback state a persistent player needs to resume a stream: URL, window index,
 * position and whether to start paused. It travels between Android components as a Parcelable, and
 * the fields are mutable so one instance can be updated in place.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.models

import android.os.Parcel
import android.os.Parcelable

data class PersistentPlayerPlaybackValuesItem(
    var streamUrl: String = "",
    var currentWindow: Int = 0,
    var playbackPosition: Long = 0,
    var pauseWhenStart: Boolean = false
) : Parcelable {


    /**
     * Does nothing on null, so the receiver keeps its current values instead of falling back to
     * the defaults.
     */
    fun copyFrom(another: PersistentPlayerPlaybackValuesItem?) {
        if (another != null) {
            streamUrl = another.streamUrl
            currentWindow = another.currentWindow
            playbackPosition = another.playbackPosition
            pauseWhenStart = another.pauseWhenStart
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(streamUrl)
        parcel.writeInt(currentWindow)
        parcel.writeLong(playbackPosition)
        // The flag is written as an int, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (pauseWhenStart) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PersistentPlayerPlaybackValuesItem> {
        override fun createFromParcel(parcel: Parcel): PersistentPlayerPlaybackValuesItem {
            // Reads back in exactly the order writeToParcel wrote; the !! holds because streamUrl
            // is a non-null String and so is never written as null.
            return PersistentPlayerPlaybackValuesItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PersistentPlayerPlaybackValuesItem?> {
            return arrayOfNulls(size)
        }
    }
}
