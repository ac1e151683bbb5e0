/*
 * Holds a playback resume point (an id, a window index and a position) that can be overwritten in
 * place or passed through a Parcel. writeToParcel writes id, window, then position, and Creator
 * reads them back in that same order, so the two must change together.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.models

import android.os.Parcel
import android.os.Parcelable

data class PlaybackValuesItem(
        var id: String = "",
        var currentWindow: Int = 0,
        var playbackPosition: Long = 0L
) : Parcelable {

    /**
     * A null argument leaves this item unchanged; otherwise all three fields are overwritten.
     */
    fun copyFrom(another: PlaybackValuesItem?) {
        another?.let {
            this.id = it.id
            this.currentWindow = it.currentWindow
            this.playbackPosition = it.playbackPosition
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(currentWindow)
        parcel.writeLong(playbackPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlaybackValuesItem> {
        override fun createFromParcel(parcel: Parcel): PlaybackValuesItem {
            // The non-null assertion matches the non-nullable id, which writeToParcel always
            // writes as a string.
            return PlaybackValuesItem(parcel.readString()!!, parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<PlaybackValuesItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackValuesItem> = Creator()
    }
}
