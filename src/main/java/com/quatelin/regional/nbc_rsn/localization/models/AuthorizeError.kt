/*
 * Holds a title and a message string; omitted arguments fall back to empty.
 */
package com.quatelin.regional.nbc_rsn.localization.models

data class AuthorizeError(
    val Title: String = "",
    val Message: String = "",
)
