/*
 * Pairs title and message strings, each defaulting to empty when not passed in.
 */
package com.quatelin.regional.nbc_rsn.localization.models

data class CellularStreamError(
    val Title: String = "",
    val Message: String = "",
)
