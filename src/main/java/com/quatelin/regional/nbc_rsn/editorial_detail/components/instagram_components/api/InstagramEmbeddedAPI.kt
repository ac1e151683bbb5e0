package com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components.api

import com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components.models.InstagramEmbed

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface InstagramEmbeddedAPI {

    /**
     * Relative to the Retrofit base URL. Returning Response keeps the HTTP status and error body
     * for callers instead of failing on non-2xx.
     */
    @GET("v8.0/instagram_oembed")
    fun getInstagramEmbed(
        @Query("url") url: String = "",
        @Query("access_token") access_token: String = ""
    ): Observable<Response<InstagramEmbed>>
}
