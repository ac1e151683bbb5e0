/*
 * Pairs a base number with an optional StatsPlayer for parceling. The player is written as a 0/1
 * presence flag, followed when 1 by the player's own writeToParcel output, which
 * StatsPlayer.CREATOR reads back.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

data class RunnerOnBase (
    val baseNumber: Int,
    val player: StatsPlayer?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RunnerOnBase> {
            override fun createFromParcel(source: Parcel) = RunnerOnBase(
                    parcel = source
            )
            override fun newArray(size: Int) =
                    arrayOfNulls<RunnerOnBase>(size)
        }
    }

    /**
     * The flag is read before the player data, matching the write order below.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else StatsPlayer.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(baseNumber)
        // Copying the property into a local lets the null check smart-cast it for the call below.
        val player = this.player
        if (player == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            player.writeToParcel(dest, flags)
        }
    }
}
