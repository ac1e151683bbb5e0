/*
 * Holds a clinch status id and name and writes them to a Parcel as an int then a string, which the
 * Parcel constructor reads back in that order.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

data class ClinchStatus(val clinchStatusId: Int, val name: String = "") : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString()!!
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(clinchStatusId)
    parcel.writeString(name)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android looks up this CREATOR to rebuild ClinchStatus objects and arrays from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<ClinchStatus> {
    override fun createFromParcel(parcel: Parcel): ClinchStatus {
      return ClinchStatus(parcel)
    }

    override fun newArray(size: Int): Array<ClinchStatus?> {
      return arrayOfNulls(size)
    }
  }
}
