package com.quatelin.regional.nbc_rsn.data_bar

import com.google.android.gms.ads.admanager.AdManagerAdView

// Used to hold bottom ad state
data class DataBarBottomAd(
    var teamId: String? = "",
    var adView: AdManagerAdView? = null,
    var adSlotWidth: Float = 0f,
    var adSlotHeight: Float = 0f,
    var adViewBackupWidth: Float = 0f,
    var adViewBackupHeight: Float = 0f,
    var containerPlaceholderWidth: Float = 0f,
    var isAdLoaded: Boolean = false
)
