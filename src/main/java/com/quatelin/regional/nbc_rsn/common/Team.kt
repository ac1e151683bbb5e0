package com.quatelin.regional.nbc_rsn.common

import android.graphics.Color
import android.os.Parcelable
import androidx.core.graphics.ColorUtils
import kotlinx.parcelize.Parcelize

/**
 * One team of the configuration's team list.
 */
@Parcelize
data class Team(
    val teamId: String = "",
    val regionName: String = "",
    val displayName: String = "",
    val cityName: String = "",
    val logoUrl: String = "",
    val primaryColor: String = "",
    val secondaryColor: String = "",
    val useRegionalFabigationTeamCardAdUnitId: Boolean = false,
    val regionFabigationTeamCardAdUnitId: String? = null,
    val teamFabigationTeamCardAdUnitId: String? = null,
    val fabigationTeamCardAdTranslucentBackerEnabled: Boolean = false,
    val useRegionalDataBarAdUnitId: Boolean? = null,
    val regionDataBarAdUnitId: String? = null,
    val teamDataBarAdUnitId: String? = null,
    val regionBackgroundGreyscaleUrl: String = "",
    val lightProfileTeam: Boolean = false,
    val teamFeedUrl: String = "",
    val league: String? = null,
    val statsTeamId: Int = -1,
    val oddsBarBrightness: Float? = null,
    val overrideOddsBarBrightness: Boolean? = null,
    val geolocation: Geolocation? = null,
    val homeTeamPriorityList: List<String>? = null,
    val parallaxAdUnitId: String? = null
) : Parcelable {

    /** The primary colour as a colour int. */
    val teamColor: Int
        get() = Color.parseColor(primaryColor)

    /** The FAB-menu team card's ad unit under the network code: the region's or the team's own. */
    fun getFabigationTeamCardAdUnitId(networkCode: String): String = networkCode +
        ((if (useRegionalFabigationTeamCardAdUnitId) regionFabigationTeamCardAdUnitId
        else teamFabigationTeamCardAdUnitId) ?: "")

    /** The data bar's bottom ad unit under the network code: the region's or the team's own. */
    fun getDataBarAdUnitId(networkCode: String): String = networkCode +
        ((if (useRegionalDataBarAdUnitId == true) regionDataBarAdUnitId else teamDataBarAdUnitId) ?: "")

    /** The sport that the team's league plays, for analytics; the league itself where unknown. */
    val sportFromLeague: String
        get() = when (league?.lowercase()) {
            "mlb" -> "baseball"
            "nba", "wnba" -> "basketball"
            "nfl" -> "football"
            "nhl" -> "hockey"
            "mls" -> "soccer"
            else -> league ?: ""
        }

    /** The team colour where it reads on a dark background, else the secondary colour, else [default]. */
    fun getDarkBackgroundAppropriateTeamColor(default: Int): Int =
        listOf(primaryColor, secondaryColor).mapNotNull { runCatching { Color.parseColor(it) }.getOrNull() }
            .firstOrNull { ColorUtils.calculateContrast(it, Color.BLACK) >= 3.0 } ?: default

    /** The article's parallax ad unit under the network code. */
    fun getParallaxAdUnitId(networkCode: String): String = networkCode + (parallaxAdUnitId ?: "")
}
