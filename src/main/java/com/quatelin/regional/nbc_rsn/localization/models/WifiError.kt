/*
 * Carries a title and a message string, each optional at construction.
 */
package com.quatelin.regional.nbc_rsn.localization.models

data class WifiError(val Title: String = "",
                     val Message: String = "")
