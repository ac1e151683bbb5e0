package com.quatelin.regional.nbc_rsn.localization.models

/**
 * Labels of the matchup cards and the matchup detail page.
 */
data class Matchup(
    val VS: String = "",
    val AVG: String = "",
    val Matchup: String = ""
)
