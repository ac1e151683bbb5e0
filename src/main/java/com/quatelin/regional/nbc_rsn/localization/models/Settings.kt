package com.quatelin.regional.nbc_rsn.localization.models

/**
 * Labels of the settings entry points.
 */
data class Settings(
    val Settings: String = ""
)
