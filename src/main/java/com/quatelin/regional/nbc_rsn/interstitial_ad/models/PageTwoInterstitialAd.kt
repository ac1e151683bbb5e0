package com.quatelin.regional.nbc_rsn.interstitial_ad.models

import com.google.android.gms.ads.admanager.AdManagerAdView

// Used to hold the page two interstitial ad state of one region
data class PageTwoInterstitialAd(
    var regionName: String? = null,
    var adUnitId: String? = null,
    var adView: AdManagerAdView? = null,
    //the size of the ad slot, in dp
    var adSlotWidth: Int = 0,
    var adSlotHeight: Int = 0,
    var isAdLoaded: Boolean = false
)
