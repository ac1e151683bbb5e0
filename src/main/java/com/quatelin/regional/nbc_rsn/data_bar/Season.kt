/*
 * Describes a season (number, name, active flag, optional EventType array) and parcels it. A data
 * class would compare the array by reference, so equals, hashCode and toString are overridden to
 * use its contents instead. The array is parceled as a presence flag, then its length, then each
 * EventType in index order. The private constructor reads that same sequence and rebuilds an array
 * of that length.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

data class Season(
        val season: Int = -1,
        val name: String = "",
        val isActive: Boolean = false,
        val eventType: Array<EventType>? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Season> {
            override fun createFromParcel(source: Parcel) = Season(
                    parcel = source
            )

            override fun newArray(size: Int) =
                    arrayOfNulls<Season>(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else {
                // Array's init lambda runs once per index in order, so each call consumes the next
                // EventType from the parcel.
                val size = parcel.readInt()
                Array(size) { EventType.CREATOR.createFromParcel(parcel) }
            }
    )

    // The event types are compared by content, not by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Season

        if (season != other.season) return false
        if (name != other.name) return false
        if (isActive != other.isActive) return false
        if (!eventType.contentEquals(other.eventType)) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are combined in the same set that equals compares, so equal seasons hash equally;
        // contentHashCode yields 0 for a null array.
        return ((season * 31 + name.hashCode()) * 31 + isActive.hashCode()) * 31 + eventType.contentHashCode()
    }

    override fun toString(): String {
        return "Season(season=" + season + ", name=" + name + ", isActive=" + isActive + ", eventType=" +
                eventType.contentToString() + ")"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(season)
        dest.writeString(name)
        // The boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isActive) 1 else 0)
        val eventType = this.eventType
        if (eventType == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            val size = eventType.size
            dest.writeInt(size)
            for (i in 0 until size) {
                eventType[i].writeToParcel(dest, flags)
            }
        }
    }
}
