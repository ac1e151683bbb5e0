/*
 * Fetches an article feed with one shared OkHttp client and parses the JSON body with Gson.
 * Nothing is sent until the Observable is subscribed, and each subscription makes a new request.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail

import com.google.gson.Gson
import com.quatelin.regional.nbc_rsn.common.EditorialDetailsFeed
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

object EditorialDetailDataManager : EditorialDetailContract.DataManager {

    private val client = OkHttpClient()
    private val gson = Gson()

    /** A blocking GET on the subscribing thread; any non-2xx status ends in onError. */
    override fun getEditorialDetailsFromServer(url: String): Observable<EditorialDetailsFeed> = Observable.fromCallable {
        // use closes the response, and with it the body, even when parsing throws.
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code()} for $url")
            gson.fromJson(response.body()!!.charStream(), EditorialDetailsFeed::class.java)
        }
    }
}
