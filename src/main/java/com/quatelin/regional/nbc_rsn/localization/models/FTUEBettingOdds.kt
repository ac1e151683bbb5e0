/*
 * Holds a title and message text pair with value equality and copy from the data class.
 */
package com.quatelin.regional.nbc_rsn.localization.models

data class FTUEBettingOdds(
    val Title: String = "",
    val Message: String = ""
)
