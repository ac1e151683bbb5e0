/*
 * Wraps an optional list of FeedComponent objects so it can be parcelled. writeToParcel writes a
 * presence flag, then the count and each component in turn, and CREATOR reads the same layout
 * back, handing each item to FeedComponent.CREATOR.
 */
package com.quatelin.regional.nbc_rsn.common

import android.os.Parcel
import android.os.Parcelable

data class TeamView (
        var components: List<FeedComponent>? = null
) : Parcelable {
    // Parcel layout: presence flag (0 = null, 1 = present), then size and each component
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local val because the var property cannot be smart-cast after the null
        // check.
        val components = this.components
        if (components == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(components.size)
            for (component in components) {
                component.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TeamView> = object : Parcelable.Creator<TeamView> {
            override fun createFromParcel(source: Parcel): TeamView {
                // A 0 flag gives back null rather than an empty list, so null and empty stay
                // distinct after a round trip; an empty list writes 1 then 0 and reads back as an
                // empty ArrayList.
                val components = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val list = ArrayList<FeedComponent>(size)
                    for (i in 0 until size) {
                        list.add(FeedComponent.CREATOR.createFromParcel(source))
                    }
                    list
                }
                return TeamView(components)
            }
            override fun newArray(size: Int): Array<TeamView?> = arrayOfNulls(size)
        }
    }
}
