/*
 * Holds a bat side id and name and writes them to a Parcel as an int then a string; the Parcel
 * constructor reads them back in that same order, so both must change together.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

data class BatSide(val handId: Int, val name: String = "") : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString()!!
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(handId)
    parcel.writeString(name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<BatSide> {
    override fun createFromParcel(parcel: Parcel): BatSide {
      return BatSide(parcel)
    }

    override fun newArray(size: Int): Array<BatSide?> {
      return arrayOfNulls(size)
    }
  }
}
