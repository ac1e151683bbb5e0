package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

/**
 * This data class holds the necessary information needed to determine a broadcast event's network type.
 *
 * @property networkTypeId   integer identifying the broadcast network type.
 * @property name            displayed network type name
 */
data class NetworkType(
        val networkTypeId: Int,
        val name: String = ""
): Parcelable {
        /**
         * Must read networkTypeId and then name, matching writeToParcel. Changing one side alone
         * misaligns every later read.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!
        )

        /**
         * Zero signals the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(networkTypeId)
                out.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<NetworkType> {
                override fun createFromParcel(parcel: Parcel): NetworkType {
                        return NetworkType(parcel)
                }

                override fun newArray(size: Int): Array<NetworkType?> {
                        return arrayOfNulls(size)
                }
        }
}
