/*
 * Holds eight defaulted text values; paired states such as Mute and Unmute are separate fields.
 */
package com.quatelin.regional.nbc_rsn.localization.models

/**
 * Each field defaults independently, so any subset may be supplied.
 */
data class KebabMenu(
    val Chromecast: String = "",
    val ChromecastConnecting: String = "",
    val Share: String = "",
    val Mute: String = "",
    val Unmute: String = "",
    val Airplay: String = "",
    val CCOn: String = "",
    val CCOff: String = ""
)
