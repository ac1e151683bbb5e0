package com.quatelin.regional.nbc_rsn.common

import com.google.gson.annotations.SerializedName
import com.quatelin.leapsdk.authentication.concurrency.CMConfiguration

/**
 * The remote configuration, parsed by Gson. Config() is the default until a fetch succeeds.
 */
data class Config(
    val ads: Ads? = null,
    val teams: List<Team> = emptyList(),
    @SerializedName("concurrencyMonitoring") val cmConfiguration: CMConfiguration? = null,
    val videoPlayer: VideoPlayer? = null,
    val drmEntitlementsUrl: String? = null
) {

    data class Ads(
        val networkCode: String? = null,
        val allowPageTwoInterstitialAd: Boolean = false,
        val pageTwoAdUnitIds: List<InterstitialAdComponents?>? = null,
        val allowAdsInDataBar: Boolean = false,
        val sponsorshipFabigationTeamCardAdsEnabled: Boolean? = null,
        val sponsorshipSplashAdsEnabled: Boolean? = null,
        val sponsorshipSplashAdUnitId: String? = null,
        val sponsorshipSplashAdsDuration: Long? = null,
        val interstitialAdSlotSize: Size? = null,
        val dataBarAdSlotSize: Size? = null,
        val fabigationTeamCardAdSlotSize: Size? = null,
        val sponsorAdSlotSize: Size? = null
    )

    data class Size(val width: Int = 0, val height: Int = 0)
}
