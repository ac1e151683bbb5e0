package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

/**
 * This data class holds the information describing a pitcher type
 *
 * @property typeId   integer identifying the pitcher type.
 * @property name     displayed pitcher type name
 */
data class PitcherType(
        val typeId: Int,
        val name: String = ""
): Parcelable{
        /**
         * Mirrors writeToParcel, with typeId first and then name. A new field must be added at the
         * same position in both places.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(typeId)
                out.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<PitcherType> {
                override fun createFromParcel(parcel: Parcel): PitcherType = PitcherType(parcel)

                /**
                 * Returns an array of nulls sized for the framework to fill.
                 */
                override fun newArray(size: Int): Array<PitcherType?> = arrayOfNulls(size)
        }
}
