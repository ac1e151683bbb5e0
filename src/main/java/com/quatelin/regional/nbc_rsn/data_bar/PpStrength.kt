/*
 * Carries a strength id and name across a Parcel: writeToParcel writes the id and then the name,
 * and CREATOR rebuilds the object through the private constructor, which reads them in that same
 * order.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

data class PpStrength(
    val strengthId: Int,
    val name: String = ""
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PpStrength> {
            override fun createFromParcel(source: Parcel) = PpStrength(
                parcel = source
            )

            override fun newArray(size: Int) =
                arrayOfNulls<PpStrength>(size)
        }
    }

    /**
     * The !! throws if the name reads back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(strengthId)
        dest.writeString(name)
    }
}
