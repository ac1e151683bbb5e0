package com.quatelin.regional.nbc_rsn.common

import com.google.gson.annotations.SerializedName
import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig
import com.quatelin.leapsdk.authentication.concurrency.CMConfiguration
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig

/**
 * The remote configuration, parsed by Gson. Config() is the default until a fetch succeeds.
 */
data class Config(
    val ads: Ads? = null,
    val teams: List<Team> = emptyList(),
    @SerializedName("concurrencyMonitoring") val cmConfiguration: CMConfiguration? = null,
    /** Address of the localized texts that LocalizationManager loads. */
    val localizationUrl: String? = null,
    @SerializedName("adobePass") val adobeConfig: AdobeConfig? = null,
    @SerializedName("piano") val pianoConfig: PianoConfig? = null,
    val entitlements: Entitlements? = null,
    val dataMenu: DataMenu? = null,
    val podcastConfig: PodcastConfig? = null,
    val videoPlayer: VideoPlayer? = null,
    val drmEntitlementsUrl: String? = null,
    /** A detail page's feed; "[id]" stands for the card's component id. */
    val editorialDetailsUrl: String? = null,
    val playMatchupAnimations: Boolean? = null,
    /** Instagram oEmbed: the address (with the post's address as its url parameter) and the access token. */
    val instagramOembedUrl: String? = null,
    val instagramAccessToken: String? = null,
    val youtubeApiKey: String? = null,
    /** The notification choices' tags (settings, team news). */
    val pushNotificationTags: PushNotificationTags = PushNotificationTags(),
    /** The settings' support rows: which row (localizationsKey), the intent action and its address. */
    val settingsSupport: List<SettingsSupport> = emptyList()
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
        val sponsorAdSlotSize: Size? = null,
        val parallaxAdSetSize: Size? = null
    )

    data class Size(val width: Int = 0, val height: Int = 0)

    /** Blackout and rights checks; "[eventid]", "[zipcode]", ... in an address stand for the asset's values. */
    data class Entitlements(
        val nbcBlackoutUrl: String? = null,
        val mlbBlackoutUrl: String? = null,
        val mvpdBlackoutUrl: String? = null,
        val rsnStatusUrl: String? = null,
        val gmoDomain: String? = null,
        val entitlementChannels: List<String> = emptyList()
    )

    /**
     * The data bar and data menu: the stats and roto feeds' base URLs and key, which feed the
     * overview cards follow, the cards switched on, and the odds ranges per league.
     */
    data class DataMenu(
        val statsBaseUrl: String? = null,
        val rotoBaseUrl: String? = null,
        val rotoKey: String = "",
        val rotoFeed: Boolean = false,
        val activeDetailsPages: ActiveDetailsPages = ActiveDetailsPages(),
        val odds: HashMap<String, HashMap<String, OddsDefault>>? = null
    )
}
