package com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components.api

import com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components.models.InstagramEmbed

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface InstagramEmbeddedAPI {

    /**
     * The oEmbed address comes from the configuration. Returning Response keeps the HTTP status and error body
     * for callers instead of failing on non-2xx.
     */
    @GET
    fun getInstagramEmbed(
        @Url oembedUrl: String,
        @Query("url") url: String = "",
        @Query("access_token") access_token: String = ""
    ): Observable<Response<InstagramEmbed>>
}
