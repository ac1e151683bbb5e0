/*
 * Turns match odds, league configuration and team colors into display values for one carousel
 * item. It binds itself to its view when constructed. getOddsData reads only the first game and
 * that game's first segment and odds entry. It copies the values and league limits into a fresh
 * OddsData as strings, and flags negative lines as favourites. setUpCircleProgressBarColor and
 * getColor both pick the primary color for light-profile teams and the secondary color otherwise.
 * The presenter keeps no state beyond its view reference.
 */
package com.quatelin.regional.nbc_rsn.data_menu.components.carousel_components

import android.graphics.Color
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.CircleProgressBar
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.OddsDefault
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.data_menu.models.MatchOdds
import com.quatelin.regional.nbc_rsn.data_menu.models.OddsData
import com.quatelin.regional.nbc_rsn.extensions.getContrastVersionOfColor

import kotlin.math.roundToInt

/**
 * Presenter for a data menu carousel item
 */
class DataMenuItemCarouselItemPresenter(val view: DataMenuItemCarouselItemContract.View) :
    DataMenuItemCarouselItemContract.Presenter {


    init {
        // Registering here means callers only construct the presenter and never call setPresenter
        // themselves.
        view.setPresenter(this)
    }

    /**
     * Set up CircleProgressBar colors for the carousel item
     * @param team [Team]
     * @param views [View]
     */
    override fun setUpCircleProgressBarColor(team: Team?, vararg views: View?) {
        // The last matching view wins
        val progressView: View? = views.lastOrNull { it?.id == R.id.data_menu_item_carousel_item_circle_progress_bar }
        // With no view carrying the progress bar id nothing changes; a matching view is cast to
        // CircleProgressBar below, so that id has to belong to one.
        progressView?.let { v ->
            var foregroundColor = ResourcesCompat.getColor(v.resources, R.color.carousel_default_red, null)
            // Both colors start from the same default resource and are replaced only when a team
            // is given.
            var backgroundColor = ResourcesCompat.getColor(v.resources, R.color.carousel_default_red, null)

            team?.let {
                // Non-light teams try secondaryColor and fall back to primaryColor when parsing
                // throws. The fallback argument is evaluated first, so primaryColor is parsed in
                // every branch and has to be valid.
                val calculated = if (team.lightProfileTeam) Color.parseColor(team.primaryColor) else runCatching { Color.parseColor(team.secondaryColor) }.getOrDefault(Color.parseColor(team.primaryColor))
                foregroundColor = calculated
                backgroundColor = calculated
            }


            // Keeps the RGB bytes and sets alpha to 0.35*255 = 89.25, rounded to 89 (0x59). For
            // example 0xFFCC0000 becomes 0x59CC0000, a translucent track behind the opaque
            // foreground.
            backgroundColor = Color.argb(
                    (0.35f * 255).roundToInt(),
                    backgroundColor shr 16 and 0xFF,
                    backgroundColor shr 8 and 0xFF,
                    backgroundColor shr 0 and 0xFF
            )

            (v as CircleProgressBar).progressBarForegroundColor = foregroundColor
            v.progressBarBackgroundColor = backgroundColor
        }
    }

    /**
     * Get data from [MatchOdds] to show it in the carousel
     * @param matchOdds [MatchOdds]
     * @param config [Config]
     * @param currentTeam [Team]
     */
    override fun getOddsData(matchOdds: MatchOdds?, config: Config, currentTeam: Team?): OddsData {
        // A new object is built on each call. If a step below throws, fields set before it keep
        // their values and the rest stay at their defaults.
        val oddsData = OddsData()
        // Only the first game is read; with no game the defaults stay.
        matchOdds?.data?.games?.firstOrNull()?.let { game ->
            try {
                // Away odds fill the Min fields and home odds fill the Max fields.
                val awaySpread = game.awayTeam?.oddsBySegment?.get(0)?.odds?.get(0)
                val homeSpread = game.homeTeam?.oddsBySegment?.get(0)?.odds?.get(0)
                val total = game.oddsBySegment?.get(0)?.odds?.get(0)?.totals

                // toString on a null chain gives the text "null", so missing odds reach OddsData
                // as that string rather than as an empty value.
                oddsData.spreadMin = awaySpread?.spread?.value.toString()
                oddsData.moneyMin = awaySpread?.moneyline?.value.toString()
                oddsData.spreadMax = homeSpread?.spread?.value.toString()
                oddsData.moneyMax = homeSpread?.moneyline?.value.toString()
                oddsData.total = total?.value.toString()

                // Limits are looked up by the current team's league. A league with no entry leaves
                // every Config field as the text "null".
                val teams: HashMap<String, OddsDefault>? = config.dataMenu?.odds?.get(currentTeam?.league)

                val spreadConfig: OddsDefault? = teams?.get("spread")
                val moneyConfig: OddsDefault? = teams?.get("moneyLine")
                val totalConfig: OddsDefault? = teams?.get("overUnder")

                oddsData.spreadMinConfig = spreadConfig?.minimum.toString()
                oddsData.spreadMaxConfig = spreadConfig?.maximum.toString()
                oddsData.moneyMinConfig = moneyConfig?.minimum.toString()
                oddsData.moneyMaxConfig = moneyConfig?.maximum.toString()
                // Only the maximum is taken for the total limit.
                oddsData.totalConfig = totalConfig?.maximum.toString()

                // Missing values count as 0.0. Only a strictly negative line sets a flag: away
                // spread -3.5 marks the away side favourite, but +3.5 or 0 does not. The flags are
                // only ever set to true here.
                if ((awaySpread?.spread?.value ?: 0.0) < 0) {
                    oddsData.isAwaySpreadFavourite = true
                }

                if ((awaySpread?.moneyline?.value ?: 0.0) < 0) {
                    oddsData.isAwayMoneyFavourite = true
                }

                if ((homeSpread?.spread?.value ?: 0.0) < 0) {
                    oddsData.isHomeSpreadFavourite = true
                }

                if ((homeSpread?.moneyline?.value ?: 0.0) < 0) {
                    oddsData.isHomeMoneyFavourite = true
                }
            } catch (e: Exception) {
                // The exception is printed and swallowed, so a partly filled OddsData is still
                // returned.
                e.printStackTrace()
            }
        }
        return oddsData
    }

    /**
     * Get color for the carousel item
     * @param team [Team]
     */
    override fun getColor(team: Team?): String? {
        // This uses the same primary/secondary choice as the progress bar, but keeps the raw
        // string.
        val colorString: String? = team?.let {
            if (team.lightProfileTeam) team.primaryColor else team.secondaryColor
        }

        // The contrast adjustment runs only when overrideOddsBarBrightness is true or null and
        // oddsBarBrightness is set. The second check is what keeps the !! from throwing.
        val color = colorString
            ?.takeIf { team?.overrideOddsBarBrightness != false }
            ?.takeIf { team?.oddsBarBrightness != null }
            ?.let { Color.parseColor(it).getContrastVersionOfColor(team?.oddsBarBrightness?.toFloat()!!) }

        // Falls back to the unadjusted color string, or to null when no team is given.
        return color ?: colorString
    }

}
