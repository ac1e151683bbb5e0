/*
 * Wraps the stats API's NFL team-stats call as a one-argument Kotlin function of the id, returning
 * the API's Observable of the Retrofit response unchanged.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.api.DataMenuStatsComAPI
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsNFLTeamStats
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsResponse

import io.reactivex.Observable

import retrofit2.Response

internal class NflTeamStatsRequest(
        private val api: DataMenuStatsComAPI
) : Function1<Int, Observable<Response<StatsResponse<StatsNFLTeamStats>>>> {

    override fun invoke(id: Int): Observable<Response<StatsResponse<StatsNFLTeamStats>>> =
            api.getNFLTeamStats(id)
}
