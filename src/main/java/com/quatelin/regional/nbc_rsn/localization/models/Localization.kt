package com.quatelin.regional.nbc_rsn.localization.models

/**
 * The whole localization text as served, one property per group. Every group defaults to its
 * empty texts, so a group missing from the text reads as "" and Gson gets a no-argument
 * constructor.
 */
data class Localization(
    val Common: Common = Common(),
    val DataBar: DataBar = DataBar(),
    val DataMenu: DataMenu = DataMenu(),
    val Matchup: Matchup = Matchup(),
    val MoreTeamsSelector: MoreTeamsSelector = MoreTeamsSelector(),
    val Settings: Settings = Settings(),
    val SponsorshipsAd: SponsorshipsAd = SponsorshipsAd(),
    val TeamView: TeamView = TeamView(),
    val AppReview: AppReview = AppReview(),
    val AppUpToDate: AppUpToDate = AppUpToDate(),
    val AuthError: AuthError = AuthError(),
    val Authentication: Authentication = Authentication(),
    val AuthorizeError: AuthorizeError = AuthorizeError(),
    val CellularStreamError: CellularStreamError = CellularStreamError(),
    val ChromecastAssetError: ChromecastAssetError = ChromecastAssetError(),
    val ChromecastEnded: ChromecastEnded = ChromecastEnded(),
    val ChromecastError: ChromecastError = ChromecastError(),
    val ChromecastFailed: ChromecastFailed = ChromecastFailed(),
    val EmailError: EmailError = EmailError(),
    val EnableLocationServices: EnableLocationServices = EnableLocationServices(),
    val FTUEBettingOdds: FTUEBettingOdds = FTUEBettingOdds(),
    val FTUEDataMenu: FTUEDataMenu = FTUEDataMenu(),
    val FTUEFlick: FTUEFlick = FTUEFlick(),
    val FTUEPodcast: FTUEPodcast = FTUEPodcast(),
    val FTUETap: FTUETap = FTUETap(),
    val GMOEntitlementError: GMOEntitlementError = GMOEntitlementError(),
    val KebabMenu: KebabMenu = KebabMenu()
)

private val placeholder = Regex("\\{(\\w+)\\}")

/**
 * Puts each argument in place of its "{name}" in this template, in one pass, so an argument's own
 * text is never read as a placeholder. A placeholder without an argument stays as written.
 */
internal fun String.fill(vararg arguments: Pair<String, String>): String =
    placeholder.replace(this) { match ->
        arguments.firstOrNull { it.first == match.groupValues[1] }?.second ?: match.value
    }
