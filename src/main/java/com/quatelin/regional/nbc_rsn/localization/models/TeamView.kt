package com.quatelin.regional.nbc_rsn.localization.models

/**
 * Labels of the team pages.
 */
data class TeamView(
    val TheFeed: String = ""
)
