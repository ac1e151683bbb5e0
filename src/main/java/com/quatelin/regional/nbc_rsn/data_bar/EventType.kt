/*
 * Carries a type id, a name and two optional arrays, of Conference and of Event, as a Parcelable.
 * Each array is written as a presence flag (0 for null, 1 otherwise), then its size, then each
 * element through the element's own writeToParcel. createFromParcel reads the values back in
 * exactly that order.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays

/**
 * @param [name] defaults to empty
 */
data class EventType(val eventTypeId: Int, val name: String = "", val conferences: Array<Conference>?,val events: Array<Event>?=arrayOf()): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(eventTypeId)
        parcel.writeString(name)

        if (conferences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(conferences.size)
            // Elements are written one after another with no markers between them, so the reader
            // depends on the size written just before them.
            conferences.forEach { it.writeToParcel(parcel, flags) }
        }


        if (events == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(events.size)
            events.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EventType> {
        override fun createFromParcel(parcel: Parcel): EventType {
            return EventType(
                    eventTypeId = parcel.readInt(),
                    name = parcel.readString()!!,
                    conferences = if (parcel.readInt() == 0) null else Array(parcel.readInt(), {Conference.CREATOR.createFromParcel(parcel)}),
                    events = if(parcel.readInt() == 0)null else Array(parcel.readInt(), {Event.CREATOR.createFromParcel(parcel)})
            )
        }

        override fun newArray(size: Int): Array<EventType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventType> = Creator()
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventType

        if (eventTypeId != other.eventTypeId) return false
        if (name != other.name) return false
        // Arrays.equals compares the elements one by one and treats two null arrays as equal.
        if (!Arrays.equals(events, other.events)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventTypeId
        // The fields are combined with multiplier 31, the same fields that equals checks, so equal
        // values hash alike. Arrays.hashCode gives 0 for a null array.
        result = 31 * result + name.hashCode()
        result = 31 * result + Arrays.hashCode(events)
        return result
    }
}
