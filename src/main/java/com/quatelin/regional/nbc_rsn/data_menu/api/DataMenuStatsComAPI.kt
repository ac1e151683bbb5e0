/*
 * Retrofit declarations for the stats feed, where the team id is a path segment rather than a
 * query. Team stats have one path per league, each with its own stats type. Events take the league
 * as a segment as well. Each call returns an Observable of the whole Response.
 */
package com.quatelin.regional.nbc_rsn.data_menu.api

import com.quatelin.regional.nbc_rsn.data_bar.ApiResult
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsNBATeamStats
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsNFLTeamStats
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsNHLTeamStats
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The stats feed (base URL: the configuration's dataMenu.statsBaseUrl). */
interface DataMenuStatsComAPI {

    @GET("nba/teams/{id}/stats.json")
    fun getNBATeamStats(@Path("id") id: Int): Observable<Response<StatsResponse<StatsNBATeamStats>>>

    @GET("nfl/teams/{id}/stats.json")
    fun getNFLTeamStats(@Path("id") id: Int): Observable<Response<StatsResponse<StatsNFLTeamStats>>>

    @GET("nhl/teams/{id}/stats.json")
    fun getNHLTeamStats(@Path("id") id: Int): Observable<Response<StatsResponse<StatsNHLTeamStats>>>

    /** The team's season with its games, for the data bar. */
    @GET("{league}/teams/{id}/events.json")
    fun getEvents(@Path("league") league: String, @Path("id") id: Int): Observable<Response<EventsResponse>>

    /**
     * The default empty list lets the class be built without arguments.
     */
    data class EventsResponse(val apiResults: List<ApiResult> = emptyList())
}
