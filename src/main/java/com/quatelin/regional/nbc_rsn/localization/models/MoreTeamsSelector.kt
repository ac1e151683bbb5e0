package com.quatelin.regional.nbc_rsn.localization.models

/**
 * Texts of the more-teams list and card. The two count templates hold "{count}"; the caller
 * picks the singular or the plural one.
 */
data class MoreTeamsSelector(
    val MoreTeams: String = "",
    val MoreTeamsCard: String = "",
    private val NumberOfTeamsSingular: String = "",
    private val NumberOfTeamsPlural: String = ""
) {
    fun getNumberOfTeamsSingular(count: String): String = NumberOfTeamsSingular.fill("count" to count)

    fun getNumberOfTeamsPlural(count: String): String = NumberOfTeamsPlural.fill("count" to count)
}
