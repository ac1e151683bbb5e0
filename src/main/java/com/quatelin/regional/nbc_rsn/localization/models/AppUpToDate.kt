/*
 * Pairs a title and a message string, both empty by default, so either may be omitted.
 */
package com.quatelin.regional.nbc_rsn.localization.models

data class AppUpToDate(
    val Title: String = "",
    val Message: String = "",
)
