/*
 * Holds one kicker's field-goal numbers, with -1 marking a value that is absent, and derives a
 * success percentage from them. Kickers sort by field goals made, and each record round-trips
 * through an Android Parcel.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcel
import android.os.Parcelable

data class NFLStatsKicking(val player: StatsPlayer = StatsPlayer(),
                           val made: Float = -1f,
                           val long: Float = -1f,
                           val attempts: Float = -1f,
                           val extraPointsMade: Float = -1f): Parcelable, Comparable<NFLStatsKicking> {
  val percent: Float
    get() = when {
      // For example, 3 made of 4 attempts gives 75; a known made count with zero attempts gives 0
      // instead of dividing by zero.
      made >= 0f && attempts > 0f -> made * 100f / attempts
      made >= 0f && attempts == 0f -> 0f
      else -> -1f
    }

  /**
   * Subtracting this count from the other's puts kickers with more made first; equal counts fall
   * back to the player ordering.
   */
  override fun compareTo(other: NFLStatsKicking): Int = other.made.minus(made).let {
    when(it) {
      0f -> player.compareTo(other.player)
      else -> it.toInt()
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    player.writeToParcel(out, flags)
    out.writeFloat(made)
    out.writeFloat(long)
    out.writeFloat(attempts)
    out.writeFloat(extraPointsMade)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NFLStatsKicking> = object:Parcelable.Creator<NFLStatsKicking> {
      // Reads in exactly the order writeToParcel wrote: player first, then made, long, attempts
      // and extra points.
      override fun createFromParcel(parcel: Parcel): NFLStatsKicking =
        NFLStatsKicking(StatsPlayer.CREATOR.createFromParcel(parcel),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat())

      override fun newArray(size: Int): Array<NFLStatsKicking?> = arrayOfNulls(size)
    }
  }
}
