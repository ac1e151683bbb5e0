/*
 * Wraps the stats API's NHL team-stats call as a one-argument Kotlin function of the id, returning
 * the API's Observable of the Retrofit response unchanged.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.api.DataMenuStatsComAPI
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsNHLTeamStats
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsResponse

import io.reactivex.Observable

import retrofit2.Response

internal class NhlTeamStatsRequest(
        private val api: DataMenuStatsComAPI
) : Function1<Int, Observable<Response<StatsResponse<StatsNHLTeamStats>>>> {

    override fun invoke(id: Int): Observable<Response<StatsResponse<StatsNHLTeamStats>>> =
            api.getNHLTeamStats(id)
}
