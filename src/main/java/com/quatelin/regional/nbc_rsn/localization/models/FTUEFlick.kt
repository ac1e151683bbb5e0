/*
 * Holds a title and message text pair, both defaulted so construction needs no arguments.
 */
package com.quatelin.regional.nbc_rsn.localization.models

data class FTUEFlick(
    val Title: String = "",
    val Message: String = ""
)
