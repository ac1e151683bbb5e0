/*
 * Holds a title and a message; empty defaults allow construction with no arguments.
 */
package com.quatelin.regional.nbc_rsn.localization.models

data class ChromecastAssetError(
    val Title: String = "",
    val Message: String = "",
)
