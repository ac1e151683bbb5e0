/*
 * Holds title and message strings, both empty by default, with data-class equality and copy.
 */
package com.quatelin.regional.nbc_rsn.localization.models

data class ChromecastFailed(
    val Title: String = "",
    val Message: String = "",
)
