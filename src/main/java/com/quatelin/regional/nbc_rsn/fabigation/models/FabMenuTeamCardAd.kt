package com.quatelin.regional.nbc_rsn.fabigation.models

import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * All fields are mutable vars in equals/hashCode, so changing one breaks lookup when this is a
 * hash key.
 */
data class FabMenuTeamCardAd(
    var teamId: String? = "",

    var adView: AdManagerAdView? = null,

    //the size of the ad slot
    var adSlotWidth: Float = 0f,
    var adSlotHeight: Float = 0f,

    //the size of the backup ad view
    var adViewBackupWidth: Float = 0f,
    var adViewBackupHeight: Float = 0f,

    //the width of the container that displays the ad
    var containerPlaceholderWidth: Float = 0f,

    var isTranslucentBackerEnabled: Boolean = false,
    var isAdVisibleToUser: Boolean = false,
    var isAdLoaded: Boolean = false

)
