package com.quatelin.regional.nbc_rsn.localization.models

/**
 * Texts around the sponsorship ads: the splash title and the team card's "presents" strip.
 */
data class SponsorshipsAd(
    val AdTitle: String = "",
    val Presents: String = ""
)
