package com.quatelin.regional.nbc_rsn.localization.models

/**
 * Texts shared by several screens.
 */
data class Common(
    val Close: String = ""
)
