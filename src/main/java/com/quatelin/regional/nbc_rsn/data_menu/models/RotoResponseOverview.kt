/*
 * Bundles up to three optional Parcelable responses into one Parcelable. writeToParcel writes them
 * in a fixed order and Creator reads them back in that same order, so both sequences must stay
 * aligned.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcel
import android.os.Parcelable

data class RotoResponseOverview<T : Parcelable, B : Parcelable, D : Parcelable>(
    val standingsResponse: T? = null,
    val carouselResponse: B? = null,
    val carouselOddsResponse: D? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeParcelable(standingsResponse, flags)
        writeParcelable(carouselResponse, flags)
        writeParcelable(carouselOddsResponse, flags)
    }

    class Creator : Parcelable.Creator<RotoResponseOverview<*, *, *>> {
        override fun createFromParcel(parcel: Parcel): RotoResponseOverview<*, *, *> = parcel.run {
            // The parcel does not hold the type arguments, so the rebuilt object has plain
            // Parcelable fields and callers must cast each one.
            RotoResponseOverview<Parcelable, Parcelable, Parcelable>(
                readParcelable(RotoResponseOverview::class.java.classLoader),
                readParcelable(RotoResponseOverview::class.java.classLoader),
                readParcelable(RotoResponseOverview::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<RotoResponseOverview<*, *, *>?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RotoResponseOverview<*, *, *>> = Creator()
    }
}
