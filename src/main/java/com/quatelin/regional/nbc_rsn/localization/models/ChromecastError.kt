/*
 * Pairs a title and a message string; omitted ones default to empty.
 */
package com.quatelin.regional.nbc_rsn.localization.models

data class ChromecastError(
    val Title: String = "",
    val Message: String = "",
)
