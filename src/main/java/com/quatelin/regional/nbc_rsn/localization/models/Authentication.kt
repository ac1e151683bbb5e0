/*
 * Carries two strings, each empty unless supplied, with data-class equality and copy.
 */
package com.quatelin.regional.nbc_rsn.localization.models

data class Authentication(
    val TimeOut: String = "",
    val Incomplete: String = "",
)
