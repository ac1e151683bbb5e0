/*
 * Carries title and message strings, each empty unless a value is given.
 */
package com.quatelin.regional.nbc_rsn.localization.models

data class ChromecastEnded(
    val Title: String = "",
    val Message: String = "",
)
