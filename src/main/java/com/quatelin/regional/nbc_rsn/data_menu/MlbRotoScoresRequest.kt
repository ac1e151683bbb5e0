/*
 * Adapts the roto API's MLB box-score call to a two-argument Kotlin function, so callers can pass
 * it wherever a (key, id) function is expected.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.api.DataMenuRotoAPI
import com.quatelin.regional.nbc_rsn.data_menu.models.BoxScoreMLB
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoResponseScores

import io.reactivex.Observable

import retrofit2.Response

internal class MlbRotoScoresRequest(
        private val api: DataMenuRotoAPI
) : Function2<String, Int, Observable<Response<RotoResponseScores<BoxScoreMLB>>>> {

    /**
     * Both arguments are forwarded in order, key then id, with no checks or defaults.
     */
    override fun invoke(key: String, id: Int): Observable<Response<RotoResponseScores<BoxScoreMLB>>> =
            api.getRotoScoresMLB(key, id)
}
