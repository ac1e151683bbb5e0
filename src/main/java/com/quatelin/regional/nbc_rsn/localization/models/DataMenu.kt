/*
 * Gson fills each field from the served group by name, and a field that is absent keeps "". The
 * three templates are private and reached only through their getters, which replace the named
 * placeholders with fill.
 */
package com.quatelin.regional.nbc_rsn.localization.models

/**
 * Texts of the data menu: box-score section titles, column abbreviations, and the overview card
 * subtitles, whose templates hold "{away}" and "{home}", "{date}" or "{count}".
 */
data class DataMenu(
    val BoxscoreNFLPassing: String = "",
    val BoxscoreNFLRushing: String = "",
    val BoxscoreNFLReceiving: String = "",
    val BoxscoreNFLKickReturns: String = "",
    val BoxscoreNFLPuntReturns: String = "",
    val BoxscoreNFLPunting: String = "",
    val BoxscoreNFLKicking: String = "",
    val BoxscoreNFLDefense: String = "",
    val BoxscoreNFLAttemptsAbbreviation: String = "",
    val BoxscoreNFLYardsAbbreviation: String = "",
    val BoxscoreNFLTouchdownsAbbreviation: String = "",
    val BoxscoreNFLInterceptionsAbbreviation: String = "",
    val BoxscoreNFLCarriesAbbreviation: String = "",
    val BoxscoreNFLAverageAbbreviation: String = "",
    val BoxscoreNFLReceptionsAbbreviation: String = "",
    val BoxscoreNFLReturnsAbbreviation: String = "",
    val BoxscoreNFLNumberAbbreviation: String = "",
    val BoxscoreNFLIn20Abbreviation: String = "",
    val BoxscoreNFLFieldGoalsAbbreviation: String = "",
    val BoxscoreNFLPercentAbbreviation: String = "",
    val BoxscoreNFLLongestAbbreviation: String = "",
    val BoxscoreNFLExtraPointAbbreviation: String = "",
    val BoxscoreNFLTacklesAbbreviation: String = "",
    val BoxscoreNFLSacksAbbreviation: String = "",
    val BoxscoreNHLScoringSummary: String = "",
    private val AwayVsHome: String = "",
    private val NextGame: String = "",
    private val Players: String = ""
) {
    /**
     * With the template "{away} at {home}", getAwayVsHome("Bears", "Packers") gives "Bears at
     * Packers"; an empty template gives "".
     */
    fun getAwayVsHome(away: String, home: String): String = AwayVsHome.fill("away" to away, "home" to home)

    /**
     * The date is put in as given, with no formatting here; likewise the count in getPlayers is a
     * ready-made string.
     */
    fun getNextGame(date: String): String = NextGame.fill("date" to date)

    fun getPlayers(count: String): String = Players.fill("count" to count)
}
