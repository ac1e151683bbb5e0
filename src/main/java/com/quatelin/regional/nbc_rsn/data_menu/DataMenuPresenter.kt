/*
 * Gathers the data behind a team's data menu. The constructor builds one card for each page the
 * configuration switches on. start() then subscribes to the fetches for the team's league,
 * choosing watchers by whether the roto feed is in use. Each answer is requested on the io
 * scheduler and delivered on the main thread, where it is filtered, stored in a public field and
 * handed to a watcher or consumer that updates a card. The sub menu screens read those fields
 * later, so each field holds its default until its answer arrives. stop() disposes every
 * subscription together.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import android.os.Parcelable
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.data_bar.StatsTeam
import com.quatelin.regional.nbc_rsn.data_menu.api.DataMenuRotoAPI
import com.quatelin.regional.nbc_rsn.data_menu.api.DataMenuStatsComAPI
import com.quatelin.regional.nbc_rsn.data_menu.intent.DataMenuBoxScoreWatcher
import com.quatelin.regional.nbc_rsn.data_menu.intent.DataMenuOverviewWatcher
import com.quatelin.regional.nbc_rsn.data_menu.intent.DataMenuRosterWatcher
import com.quatelin.regional.nbc_rsn.data_menu.intent.DataMenuRotoScheduleWatcher
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxEvent
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuCTAId
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewCarouselDataModel
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewDataModel
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewModel
import com.quatelin.regional.nbc_rsn.data_menu.models.MatchOdds
import com.quatelin.regional.nbc_rsn.data_menu.models.PeriodDetail
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNHL
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoDataBar
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoPlayer
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponse
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponseOverview
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponseScores
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoSchedule
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsEventSplit
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsResponse
import com.quatelin.regional.nbc_rsn.data_menu.standings.LeagueStandings
import com.quatelin.regional.nbc_rsn.extensions.e
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * The data menu of a team: builds the cards that the configuration switches on and, for the
 * team's sport, fetches box score, roster, schedule, team stats and the overview (standings,
 * odds). Each answer runs through its filter and consumer to the card's watcher, which writes the
 * card's subtitle; the answers are kept for the screens the cards open.
 */
class DataMenuPresenter(
        val view: DataMenuContract.View,
        val team: Team,
        private val config: Config,
        private val rotoApi: DataMenuRotoAPI,
        private val statsApi: DataMenuStatsComAPI
) : DataMenuContract.ScoreSummaryPresenter {

    /**
     * A configuration without a data menu section falls back to the defaults of Config.DataMenu(),
     * so the reads below need no null checks.
     */
    private val dataMenu = config.dataMenu ?: Config.DataMenu()
    /**
     * Picks the branch in start(). A team without a league matches no branch, so nothing is
     * fetched for it.
     */
    private val sport = team.league?.lowercase() ?: ""
    /**
     * Holds every subscription made in start(), so stop() can cancel them all at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * The cards shown, in the fixed order score, roster, schedule, standings. Watchers receive
     * this same list, and a card's index in it is the position passed to refreshAdapterContent.
     */
    val formattedList: MutableList<DataMenuOverviewDataModel> = mutableListOf()

    /**
     * The last box score event that passed BoxScoreEventFilter; the score screen reads its
     * boxScores and teams.
     */
    var boxEvent: BoxEvent<Parcelable>? = null
        private set
    /**
     * This field and those below keep the latest answers for the sub menu screens. Each stays
     * empty or null until its fetch delivers and passes its filter.
     */
    var roster: Array<RotoPlayer> = arrayOf()
        private set
    var schedule: List<RotoSchedule> = listOf()
        private set
    var standings: LeagueStandings? = null
        private set
    var carouselItems: List<DataMenuOverviewCarouselDataModel> = listOf()
        private set
    var rotoDataBar: RotoDataBar? = null
        private set

    /** The periods of the hockey box score that has them. */
    override val scoringSummaryPeriodDetailsList: List<PeriodDetail>
        get() = boxEvent?.boxScores?.filterIsInstance<BoxScoreNHL>()?.firstOrNull { it.periodDetails.isNotEmpty() }
                ?.periodDetails ?: listOf()

    /**
     * Keeps only the pages that are switched on, in a fixed order. For example, with score and
     * standings on and roster and schedule off, the list holds SCORE then STANDINGS. Titles come
     * from the view, so the view must already answer getCardTitle during construction.
     */
    init {
        val pages = dataMenu.activeDetailsPages
        listOf(DataMenuCTAId.SCORE to pages.score, DataMenuCTAId.ROSTER to pages.roster,
                DataMenuCTAId.SCHEDULE to pages.schedule, DataMenuCTAId.STANDINGS to pages.standings)
                .filter { it.second }
                .forEach { formattedList.add(DataMenuOverviewDataModel(it.first, view.getCardTitle(it.first))) }
    }

    /**
     * Returns null when that page is switched off; start() then skips that card's fetch.
     */
    fun card(id: DataMenuCTAId): DataMenuOverviewDataModel? = formattedList.firstOrNull { it.id == id }

    /** Starts every fetch of the team's sport; the answers arrive on the main thread. */
    fun start() {
        val key = dataMenu.rotoKey
        val id = team.statsTeamId
        val roto = dataMenu.rotoFeed
        val score = card(DataMenuCTAId.SCORE)
        val rosterCard = card(DataMenuCTAId.ROSTER)
        val scheduleCard = card(DataMenuCTAId.SCHEDULE)
        // The same list object as formattedList; watchers receive it together with their card so
        // they can update the card and find its position.
        val list = formattedList
        // Box score, roster and schedule start only when their card exists, and rotoFeed picks
        // roto or overview watchers. Team stats are fetched for nba, nfl and nhl but not for mlb,
        // so an mlb standings card never gets a split subtitle. Any other league starts nothing.
        when (sport) {
            "mlb" -> {
                score?.let { boxScore(MlbRotoScoresRequest(rotoApi)(key, id), if (roto) MlbRotoBoxScoreWatcher(it, this, list) else MlbOverviewBoxScoreWatcher(it, this, list)) }
                rosterCard?.let { roster(if (roto) MlbRotoRosterWatcher(it, this, list) else MlbOverviewRosterWatcher(it, this, list)) }
                scheduleCard?.let { schedule(if (roto) MlbRotoScheduleWatcher(it, this, list) else MlbOverviewScheduleWatcher(it, this, list)) }
                // overviewWatcher is a property declared further down. It is initialised by the
                // time start() runs after construction, but it would still be null if start() were
                // called from init.
                overview(if (roto) SubscribeRotoOverviewMlbConsumer(overviewWatcher) else RotoOverviewConsumer(overviewWatcher))
            }
            "nba" -> {
                score?.let { boxScore(NbaRotoScoresRequest(rotoApi)(key, id), if (roto) NbaRotoOverviewBoxScoreWatcher(it, this, list) else NbaOverviewBoxScoreWatcher(it, this, list)) }
                rosterCard?.let { roster(if (roto) NbaRotoOverviewRosterWatcher(it, this, list) else NbaOverviewRosterWatcher(it, this, list)) }
                scheduleCard?.let { schedule(if (roto) NbaRotoOverviewScheduleWatcher(it, this, list) else NbaOverviewScheduleWatcher(it, this, list)) }
                teamStats(NbaTeamStatsRequest(statsApi)(id), NbaSplitOverviewConsumer(splitWatcher()))
                overview(if (roto) SubscribeRotoOverviewNbaConsumer(overviewWatcher) else RotoOverviewConsumer(overviewWatcher))
            }
            "nfl" -> {
                score?.let { boxScore(NflRotoScoresRequest(rotoApi)(key, id), if (roto) NflRotoOverviewBoxScoreWatcher(it, this, list) else NflOverviewBoxScoreWatcher(it, this, list)) }
                rosterCard?.let { roster(if (roto) NflRotoOverviewRosterWatcher(it, this, list) else NflOverviewRosterWatcher(it, this, list)) }
                scheduleCard?.let { schedule(if (roto) NflRotoOverviewScheduleWatcher(it, this, list) else NflOverviewScheduleWatcher(it, this, list)) }
                teamStats(NflTeamStatsRequest(statsApi)(id), NflSplitOverviewConsumer(splitWatcher()))
                overview(if (roto) SubscribeRotoOverviewNflConsumer(overviewWatcher) else RotoOverviewConsumer(overviewWatcher))
            }
            "nhl" -> {
                score?.let { boxScore(NhlRotoScoresRequest(rotoApi)(key, id), if (roto) NhlRotoOverviewBoxScoreWatcher(it, this, list) else NhlOverviewBoxScoreWatcher(it, this, list)) }
                rosterCard?.let { roster(if (roto) NhlRotoOverviewRosterWatcher(it, this, list) else NhlOverviewRosterWatcher(it, this, list)) }
                scheduleCard?.let { schedule(if (roto) NhlRotoOverviewScheduleWatcher(it, this, list) else NhlOverviewScheduleWatcher(it, this, list)) }
                teamStats(NhlTeamStatsRequest(statsApi)(id), NhlSplitOverviewConsumer(splitWatcher()))
                overview(if (roto) SubscribeRotoOverviewNhlConsumer(overviewWatcher) else RotoOverviewConsumer(overviewWatcher))
            }
        }
    }

    /**
     * clear() disposes the subscriptions but keeps the container usable, so start() can add new
     * ones later. The stored answers are kept.
     */
    fun stop() = disposables.clear()

    /**
     * Response.body() is null for an unsuccessful status or an empty body, and such answers become
     * [empty]. Because observeOn runs before the later operators, the field writes in doOnNext and
     * the watcher calls happen on the main thread.
     */
    private fun <T> Observable<Response<T>>.body(empty: T): Observable<T> =
            map { it.body() ?: empty }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun <T : Parcelable> boxScore(request: Observable<Response<RotoResponseScores<T>>>, watcher: DataMenuBoxScoreWatcher<T>) {
        // A missing event becomes an empty BoxEvent for BoxScoreEventFilter to judge. boxEvent is
        // written only for events that pass, and before the consumer tells the watcher. Errors are
        // only logged.
        disposables.add(request.body(RotoResponseScores())
                .map<BoxEvent<Parcelable>> { it.event ?: BoxEvent() }
                .filter(BoxScoreEventFilter)
                .doOnNext { boxEvent = it }
                .subscribe(BoxScoreEventConsumer(watcher), Consumer { e(this, it) }))
    }

    private fun roster(watcher: DataMenuRosterWatcher) {
        // The !! in doOnNext relies on RotoRosterPresenceFilter passing only answers that have a
        // roster. A null roster there would end this stream in the error consumer.
        disposables.add(rotoApi.getRoster(sport, dataMenu.rotoKey, team.statsTeamId).body(RotoResponse())
                .filter { RotoRosterPresenceFilter(it) }
                .doOnNext { roster = it.roster!! }
                .subscribe({ watcher.onDataReady(it) }, { e(this, it) }))
    }

    private fun schedule(watcher: DataMenuRotoScheduleWatcher) {
        // The schedule is sorted with GameDateTimeComparator into a copy before it is stored, so
        // the stored list and the watcher see the same order. As with roster, the !! relies on the
        // presence filter.
        disposables.add(rotoApi.getSchedule(sport, dataMenu.rotoKey, team.statsTeamId).body(RotoResponse())
                .filter { RotoSchedulePresenceFilter(it) }
                .map { it.copy(schedule = it.schedule!!.sortedWith(GameDateTimeComparator()).toTypedArray()) }
                .doOnNext { schedule = it.schedule!!.toList() }
                .subscribe({ watcher.onDataReady(it) }, { e(this, it) }))
    }

    private fun <T : Parcelable> teamStats(request: Observable<Response<StatsResponse<T>>>, consumer: Consumer<DataMenuOverviewModel<*>>) {
        // A null split or team becomes an empty default before OverviewStandingFilter runs. The
        // consumer receives the combined model.
        disposables.add(request.body(StatsResponse())
                .map<DataMenuOverviewModel<Parcelable>> { DataMenuOverviewModel(it.split ?: StatsEventSplit(), it.team ?: StatsTeam()) }
                .filter(OverviewStandingFilter)
                .subscribe(consumer, Consumer { e(this, it) }))
    }

    /** The standings card shows the name of the season split that the team's stats are for. */
    private fun <T : Parcelable> splitWatcher() = object : DataMenuOverviewWatcher<T> {
        // Returns early when the standings page is off. Otherwise it sets the subtitle, empty for
        // a split without a name, and redraws only that card's row.
        override fun onDataReady(data: DataMenuOverviewModel<T>) {
            val standingsCard = card(DataMenuCTAId.STANDINGS) ?: return
            standingsCard.ctaSubtitle = data.statsEventSplit.name ?: ""
            view.refreshAdapterContent(formattedList.indexOf(standingsCard))
        }
    }

    private fun overview(consumer: Consumer<RotoResponseOverview<*, *, *>>) {
        // The whole overview answer goes to the consumer unfiltered; the consumer chosen in
        // start() decides what reaches overviewWatcher.
        disposables.add(rotoApi.getOverview(sport, dataMenu.rotoKey, team.statsTeamId).body(RotoResponseOverview())
                .subscribe(consumer, Consumer { e(this, it) }))
    }

    /** Keeps the standings that have tabs and, where odds are switched on, the odds carousel. */
    private val overviewWatcher = object : DataMenuContract.DataWatcher<RotoResponseOverview<LeagueStandings, RotoDataBar, MatchOdds>> {
        override fun onDataReady(data: RotoResponseOverview<LeagueStandings, RotoDataBar, MatchOdds>) {
            // Standings without tabs become null, and the standings screen then shows nothing.
            standings = data.standingsResponse?.takeIf { StandingsTabsPresenceFilter(it) }
            // The data bar is kept even when the standings or the odds are dropped.
            rotoDataBar = data.carouselResponse
            // The carousel holds at most one item. Null odds, odds switched off, or odds that fail
            // OddsPresenceFilter give an empty list, and the view is still asked to show that
            // empty list.
            carouselItems = listOfNotNull(data.carouselOddsResponse)
                    .filter { dataMenu.activeDetailsPages.odds && OddsPresenceFilter(it) }
                    .map { DataMenuOverviewCarouselDataModel(view.getCardTitle(DataMenuCTAId.ODDS), it) }
            view.showCarousel(carouselItems)
        }
    }
}
