package com.quatelin.regional.nbc_rsn.common

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Represent the minimal components needed to construct and display an Interstitial Ad.
 *
 */
@Parcelize data class InterstitialAdComponents(
    @SerializedName("regionName") val regionName: String? = null,
    @SerializedName("adUnitId") val adUnitId: String? = null) : Parcelable
