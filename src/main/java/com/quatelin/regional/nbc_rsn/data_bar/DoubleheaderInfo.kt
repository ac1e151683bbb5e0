/*
 * Carries a game number and partner event id as a Parcelable value, writing both ints in order and
 * rebuilding them through the CREATOR companion.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

data class DoubleheaderInfo(val gameNumber: Int, val partnerEventId: Int): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.gameNumber)
        out.writeInt(this.partnerEventId)
    }

    companion object CREATOR: Parcelable.Creator<DoubleheaderInfo> {
        override fun createFromParcel(parcel: Parcel): DoubleheaderInfo {

            // Arguments are evaluated left to right, so the reads match writeToParcel's order:
            // gameNumber first, then partnerEventId; swapping them would silently exchange the
            // values.
            return DoubleheaderInfo(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<DoubleheaderInfo?> {
            return arrayOfNulls(size)
        }

    }

}
