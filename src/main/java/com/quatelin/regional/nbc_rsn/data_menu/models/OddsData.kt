/*
 * Holds ten odds strings and four favourite flags and lets them be flattened into and rebuilt from
 * an Android Parcel. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order. Both lists must stay aligned,
 * because a Parcel keeps no field names.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcel
import android.os.Parcelable

data class OddsData(var spreadMin: String = "",
                    var spreadMax: String = "",
                    var moneyMin: String = "",
                    var moneyMax: String = "",
                    var total: String = "",
                    var spreadMinConfig: String = "",
                    var spreadMaxConfig: String = "",
                    var moneyMinConfig: String = "",
                    var moneyMaxConfig: String = "",
                    var totalConfig: String = "",
                    var isHomeSpreadFavourite: Boolean = false,
                    var isAwaySpreadFavourite: Boolean = false,
                    var isHomeMoneyFavourite: Boolean = false,
                    var isAwayMoneyFavourite: Boolean = false) : Parcelable {

    /**
     * Any field added or moved here must be added or moved at the same position in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(spreadMin)
        parcel.writeString(spreadMax)
        parcel.writeString(moneyMin)
        parcel.writeString(moneyMax)
        parcel.writeString(total)
        parcel.writeString(spreadMinConfig)
        parcel.writeString(spreadMaxConfig)
        parcel.writeString(moneyMinConfig)
        parcel.writeString(moneyMaxConfig)
        parcel.writeString(totalConfig)
        // Each flag is stored as an int, 1 for true and 0 for false, to match the readInt() != 0
        // checks on the read side.
        parcel.writeInt(if (isHomeSpreadFavourite) 1 else 0)
        parcel.writeInt(if (isAwaySpreadFavourite) 1 else 0)
        parcel.writeInt(if (isHomeMoneyFavourite) 1 else 0)
        parcel.writeInt(if (isAwayMoneyFavourite) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OddsData> {

        override fun createFromParcel(parcel: Parcel): OddsData {
            // The !! throws a NullPointerException if a string slot reads null; writeToParcel
            // never writes null here, since every field is a non-null String.
            return OddsData(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<OddsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OddsData> = Creator()
    }
}
