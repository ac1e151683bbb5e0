package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

/**
 * This data class holds the information needed to render live content at a granular level
 *
 * @property currentPitcher   data object containing the current pitcher
 * @property nextUpBatters    array of batters metadata to be rendered in sequential order
 * @property isDueUp          boolean which tells data bar to render the DueUp graphic icon.
 * @property strength         PPStrength (power play strength) to be rendered on an ice hockey game detail
 * @property onIce            numeric value to represent the PP team players left on ice
 */
data class LiveState (
        val currentPitcher: CurrentPitcher? = null,
        val nextUpBatters: Array<Batter>? = null,
        val isDueUp: Boolean = false,
        val strength: PpStrength?,
        val onIce: Int,
        val powerPlayMinutes: String? = "",
        val powerPlaySeconds: String? = ""

): Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Each nullable object is
         * preceded by an int flag, and 0 means null with no payload following.
         */
        constructor(parcel: Parcel) : this(
                (parcel.readInt() != 0).let {
                        if (!it) null
                        else CurrentPitcher.CREATOR.createFromParcel(parcel)
                },
                (parcel.readInt() != 0).let {
                        if(!it) null
                        else Array(parcel.readInt()) {
                                Batter.CREATOR.createFromParcel(parcel)
                        }
                },
                parcel.readInt() != 0,
                (parcel.readInt() != 0).let {
                        if (!it) null
                        else PpStrength.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                (currentPitcher == null).let {
                        out.writeInt(if (it) 0 else 1)
                        if (!it) currentPitcher?.writeToParcel(out, flags)
                }
                with(nextUpBatters == null) {
                        out.writeInt(if (this) 0 else 1)
                        if (!this) {
                                // The size must be written before the elements because the reader
                                // allocates the array from it.
                                out.writeInt(nextUpBatters!!.size)
                                nextUpBatters?.forEach {
                                        it.writeToParcel(out, flags)
                                }
                        }
                }
                // Booleans travel as ints, 1 for true and 0 for false.
                out.writeInt(if (isDueUp) 1 else 0)
                (strength == null).let {
                        out.writeInt(if(it) 0 else 1)
                        if (!it) strength?.writeToParcel(out, flags)
                }
                out.writeInt(onIce)
                // These are written as nullable strings, so a null value is kept rather than
                // replaced by the default.
                out.writeString(powerPlayMinutes)
                out.writeString(powerPlaySeconds)
        }

        /**
         * The companion must be named CREATOR for Android to find it when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<LiveState> {
                override fun createFromParcel(parcel: Parcel): LiveState {
                        return LiveState(parcel)
                }

                override fun newArray(size: Int): Array<LiveState?> {
                        return arrayOfNulls(size)
                }
        }
}
