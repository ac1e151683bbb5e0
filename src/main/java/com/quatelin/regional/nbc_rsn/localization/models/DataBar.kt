package com.quatelin.regional.nbc_rsn.localization.models

/**
 * Labels of the data bar and the team cards that reuse them.
 */
data class DataBar(
    val Record: String = ""
)
