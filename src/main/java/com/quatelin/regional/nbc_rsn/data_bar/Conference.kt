/*
 * A parcelable conference holding an id, a name and an optional list of divisions.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

/**
 * A conference of a season's event type, with its divisions.
 */
data class Conference(
        val conferenceId: Int = -1,
        val name: String = "",
        val divisions: List<Divisions>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the reads in createFromParcel: id, then name, then
     * divisions.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(conferenceId)
        out.writeString(name)
        out.writeTypedList(divisions)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Conference> = object : Parcelable.Creator<Conference> {
            // A null divisions list written by writeTypedList reads back as null. readString()!!
            // throws if name comes back null.
            override fun createFromParcel(parcel: Parcel) =
                    Conference(parcel.readInt(), parcel.readString()!!, parcel.createTypedArrayList(Divisions.CREATOR))

            override fun newArray(size: Int): Array<Conference?> = arrayOfNulls(size)
        }
    }
}
