package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

/**
 * This data class holds data for a baseball pitcher
 *
 * @property type               data object containing pitcher type information
 * @property player             data object for the baseball player's info - see type definition
 * @property wins               number of wins displayed in view
 * @property losses             number of losses displayed in view
 * @property earnedRunAverage   baseball's earned run average (ERA)
 */
data class Pitcher(
        val type: PitcherType? = null,
        val player: StatsPlayer?,
        val wins: Int,
        val losses: Int,
        val earnedRunAverage: String = ""
) : Parcelable {
        /**
         * Type and player are each preceded by an int flag. A 0 flag means null and nothing else
         * was written for that field, so the flag is read before unparcelling the object.
         */
        constructor(parcel: Parcel) : this(
                (parcel.readInt() != 0).let {
                        if (!it) null
                        else PitcherType.CREATOR.createFromParcel(parcel)
                },
                (parcel.readInt() != 0).let {
                        if(!it) null
                        else StatsPlayer.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
        )

        override fun describeContents(): Int = 0

        /**
         * The field order here is the wire format: type, player, wins, losses, earnedRunAverage.
         * It must stay identical to the parcel constructor.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                (type == null).let {
                        out.writeInt(if(it) 0 else 1)
                        if(!it) type?.writeToParcel(out, flags)
                }
                (player == null).let {
                        out.writeInt(if (it) 0 else 1)
                        if (!it) player?.writeToParcel(out, flags)
                }
                out.writeInt(wins)
                out.writeInt(losses)
                out.writeString(earnedRunAverage)
        }

        companion object CREATOR : Parcelable.Creator<Pitcher> {
                override fun createFromParcel(parcel: Parcel): Pitcher = Pitcher(parcel)

                override fun newArray(size: Int): Array<Pitcher?> = arrayOfNulls(size)
        }
}
