/*
 * Describes a batter with an id, names, uniform, optional bat side and a temporary-id flag, and
 * moves it through a Parcel. writeToParcel and the Parcel constructor mirror each other field by
 * field: a long, three strings, a 0 or 1 presence flag followed by BatSide's int and string, then
 * the boolean as an int. Reordering either side shifts every later read.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Parcel
import android.os.Parcelable

data class Batter(val playerId: Long, val firstName: String = "", val lastName: String = "",
                  val uniform: String = "", val batSide: BatSide?, val isTemporaryPlayerId: Boolean = false) : Parcelable {

  // A leading int flags whether a bat side follows
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    if (parcel.readInt() == 0) null else BatSide.CREATOR.createFromParcel(parcel),
    parcel.readInt() != 0
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(playerId)
    parcel.writeString(firstName)
    parcel.writeString(lastName)
    parcel.writeString(uniform)
    if (batSide == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      batSide.writeToParcel(parcel, flags)
    }
    // Written as 1 or 0; the constructor treats any nonzero value as true.
    parcel.writeInt(if (isTemporaryPlayerId) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Batter> {
    override fun createFromParcel(parcel: Parcel): Batter {
      return Batter(parcel)
    }

    override fun newArray(size: Int): Array<Batter?> {
      return arrayOfNulls(size)
    }
  }
}
