/*
 * A parcelable wrapper around the pitcher currently on the mound, which may be null.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

/**
 * The pitcher on the mound in a live baseball game.
 */
data class CurrentPitcher(val player: StatsPlayer? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null player is written as a null parcelable and reads back as null.
        out.writeParcelable(player, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentPitcher> = object : Parcelable.Creator<CurrentPitcher> {
            override fun createFromParcel(parcel: Parcel) =
                    CurrentPitcher(parcel.readParcelable(StatsPlayer::class.java.classLoader))

            override fun newArray(size: Int): Array<CurrentPitcher?> = arrayOfNulls(size)
        }
    }
}
