/*
 * Holds a title and message text pair; omitted fields fall back to their defaults.
 */
package com.quatelin.regional.nbc_rsn.localization.models

data class FTUEDataMenu(
    val Title: String = "",
    val Message: String = ""
)
