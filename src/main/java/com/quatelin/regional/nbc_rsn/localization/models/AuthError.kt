/*
 * Holds a title and a message; empty defaults let callers pass neither, one or both.
 */
package com.quatelin.regional.nbc_rsn.localization.models

data class AuthError(
    val Title: String = "",
    val Message: String = "",
)
