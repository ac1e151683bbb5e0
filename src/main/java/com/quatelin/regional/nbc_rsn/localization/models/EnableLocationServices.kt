/*
 * Holds a title and message text pair; each has a default, so either may be omitted.
 */
package com.quatelin.regional.nbc_rsn.localization.models

data class EnableLocationServices(
    val Title: String = "",
    val Message: String = ""
)
