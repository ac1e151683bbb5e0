/*
 * Retrofit declarations for the roto feed. Scores have a fixed path per league, so each call
 * returns its own box score type. Roster, schedule and overview share one path template with the
 * league as a segment. Every call takes the team id as the id query and returns an Observable of
 * the whole Response. Callers can then read a null body for an unsuccessful status instead of
 * getting an HTTP error.
 */
package com.quatelin.regional.nbc_rsn.data_menu.api

import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreMLB
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNBA
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNFL
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreNHL
import com.quatelin.regional.nbc_rsn.data_menu.models.MatchOdds
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoPlayer
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponse
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponseOverview
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponseScores
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoSchedule
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoDataBar
import com.quatelin.regional.nbc_rsn.data_menu.standings.LeagueStandings
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The roto feed (base URL: the configuration's dataMenu.rotoBaseUrl); every call carries the feed key. */
interface DataMenuRotoAPI {

    @GET("mlb/scores.json")
    fun getRotoScoresMLB(@Query("key") key: String, @Query("id") id: Int): Observable<Response<RotoResponseScores<BoxScoreMLB>>>

    @GET("nba/scores.json")
    fun getRotoScoresNBA(@Query("key") key: String, @Query("id") id: Int): Observable<Response<RotoResponseScores<BoxScoreNBA>>>

    @GET("nfl/scores.json")
    fun getRotoScoresNFL(@Query("key") key: String, @Query("id") id: Int): Observable<Response<RotoResponseScores<BoxScoreNFL>>>

    @GET("nhl/scores.json")
    fun getRotoScoresNHL(@Query("key") key: String, @Query("id") id: Int): Observable<Response<RotoResponseScores<BoxScoreNHL>>>

    /**
     * The league fills the path segment, so DataMenuPresenter's lower-cased league "nba" requests
     * nba/roster.json. Schedule and overview use the same value in the same way.
     */
    @GET("{league}/roster.json")
    fun getRoster(@Path("league") league: String, @Query("key") key: String, @Query("id") id: Int): Observable<Response<RotoResponse<RotoPlayer>>>

    @GET("{league}/schedule.json")
    fun getSchedule(@Path("league") league: String, @Query("key") key: String, @Query("id") id: Int): Observable<Response<RotoResponse<RotoSchedule>>>

    @GET("{league}/overview.json")
    fun getOverview(@Path("league") league: String, @Query("key") key: String, @Query("id") id: Int):
            Observable<Response<RotoResponseOverview<LeagueStandings, RotoDataBar, MatchOdds>>>
}
