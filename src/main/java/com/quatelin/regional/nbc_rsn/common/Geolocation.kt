/*
 * Parcelable pair of float coordinates; two instances are equal only when both have the same
 * runtime class and exactly equal latitude and longitude.
 */
package com.quatelin.regional.nbc_rsn.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Geolocation(
        val latitude: Float,
        val longitude: Float
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Geolocation
        if (latitude != other.latitude) return false
        return longitude == other.longitude
    }
}
