/*
 * Mutable, parcelable snapshot of a stepped component's identity fields plus an ad container
 * height. copyFrom fills it from a component, and compareWith checks the four text fields
 * case-insensitively. The Parcelable members write and read the five fields in one fixed order.
 */
package com.quatelin.regional.nbc_rsn.stepped_story.components

import android.os.Parcel
import android.os.Parcelable

data class SteppedAdTracingItem(
    var componentType: String? = "",
    var variation: String? = "",
    var componentId: String? = "",
    var displayTitle: String? = "",
    var adContainerHeight: Float = 0f,
) : Parcelable {
    /**
     * A null component leaves every field unchanged, including the height.
     */
    fun copyFrom(steppedComponent: SteppedComponent?, adContainerHeight: Float) {
        if (steppedComponent != null) {
            this.componentType = steppedComponent.componentType
            this.variation = steppedComponent.variation
            this.componentId = steppedComponent.componentId
            this.displayTitle = steppedComponent.displayTitle
            this.adContainerHeight = adContainerHeight
        }
    }

    fun compareWith(another: SteppedAdTracingItem?): Boolean {
        return another?.let {
            // adContainerHeight is ignored. A null field on the other item makes the result false,
            // so two items with matching null ids never compare equal.
            return (it.componentType?.equals(this.componentType, true) ?: false)
                    && (it.variation?.equals(this.variation, true) ?: false)
                    && (it.componentId?.equals(this.componentId, true) ?: false)
                    && (it.displayTitle?.equals(this.displayTitle, true) ?: false)
        } ?: false
    }

    //// Parcelable
    override fun describeContents(): Int = 0

    /**
     * The field order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(componentType)
        parcel.writeString(variation)
        parcel.writeString(componentId)
        parcel.writeString(displayTitle)
        parcel.writeFloat(adContainerHeight)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SteppedAdTracingItem> {
            // Reads back the same five fields in the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel) = SteppedAdTracingItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat()
            )

            override fun newArray(size: Int): Array<SteppedAdTracingItem?> =
                arrayOfNulls(size)
        }
    }
    //// Parcelable
}
