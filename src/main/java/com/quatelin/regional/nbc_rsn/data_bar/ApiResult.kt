/*
 * Carries a sport id, name and optional league, and flattens them into a Parcel so Android can
 * pass them between components. writeToParcel and the Parcel constructor must keep the same order:
 * int, string, presence flag, then the league's own fields.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

data class ApiResult(
  val sportId: Int,
  val name: String = "",
  val league: League?
) : Parcelable {
  // A leading int flags whether a league follows
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString()!!,
    if (parcel.readInt() == 0) null else League.CREATOR.createFromParcel(parcel)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(sportId)
    // name is non-null, so the constructor's !! on readString holds for parcels written here.
    parcel.writeString(name)
    if (league == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      league.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android finds this CREATOR to rebuild single objects and arrays.
   */
  companion object CREATOR : Parcelable.Creator<ApiResult> {
    override fun createFromParcel(parcel: Parcel): ApiResult {
      return ApiResult(parcel)
    }

    override fun newArray(size: Int): Array<ApiResult?> {
      return arrayOfNulls(size)
    }
  }

}
