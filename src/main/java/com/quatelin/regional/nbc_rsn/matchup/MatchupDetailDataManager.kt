/*
 * Fetches a matchup-details feed over HTTP and parses it with the caller's Gson into a one-item
 * Observable. It also supplies a flatMap-ready Function that edits such a feed in place to fill in
 * missing media-source deeplinks.
 */
package com.quatelin.regional.nbc_rsn.matchup

import com.google.gson.Gson
import com.quatelin.regional.nbc_rsn.deeplink.Deeplink
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailItem
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailsFeed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object MatchupDetailDataManager : MatchupDetailContract.DataManager {
    /**
     * The lock covers only building the Observable; the request runs later, on each subscription,
     * outside the lock.
     */
    @Synchronized
    override fun getMatchupDetailsFromServer(url: String, gson: Gson): Observable<MatchupDetailsFeed> {
        return Observable.create { e ->
            try {
                val client = OkHttpClient()
                val request = Request.Builder().url(url).get().build()
                // This is a blocking call on the subscribing thread, with a new client per
                // subscription, so subscribeOn decides where it runs.
                val response = client.newCall(request).execute()
                // Emits one feed and then completes; a non-success status or a parse failure goes
                // through the catch to onError instead.
                e.onNext(parseResponse(response, gson))
                e.onComplete()
            } catch (ex: Exception) {
                e.onError(ex)
            }
        }
    }

    @Synchronized
    override fun setDeeplinkToMediaSource(teamId: String, componentId: String): Function<MatchupDetailsFeed, ObservableSource<MatchupDetailsFeed>> {
        return Function { matchupDetailsFeed ->
            if (matchupDetailsFeed.matchupDetail?.components != null) {
                // Items whose media source has no deeplink and none can be built are dropped
                val emptyComponents = ArrayList<MatchupDetailItem>()
                matchupDetailsFeed.matchupDetail?.components?.forEach { item ->
                    val mediaSource = item?.mediaSource
                    if (mediaSource != null && mediaSource.deeplink == null) {
                        // The arguments are the same for every item; nothing from the item itself
                        // is passed in.
                        val deeplink = Deeplink.getDeeplinkForMatchup(teamId, componentId)
                        if (deeplink != null) {
                            mediaSource.deeplink = deeplink
                        } else {
                            emptyComponents.add(item)
                        }
                    }
                }
                // Removing after forEach avoids changing the list mid-iteration; for example, [A
                // without media source, B lacking a deeplink, C with one] and a null built
                // deeplink leaves [A, C].
                matchupDetailsFeed.matchupDetail?.components?.removeAll(emptyComponents)
            }
            Observable.just(matchupDetailsFeed)
        }
    }

    @Throws(IOException::class)
    private fun parseResponse(response: Response, gson: Gson): MatchupDetailsFeed {
        // use closes the response even when the status check or parsing throws.
        response.use {
            if (!response.isSuccessful) throw IOException()
            val charStream = response.body()?.charStream()
            return gson.fromJson<MatchupDetailsFeed>(charStream, MatchupDetailsFeed::class.java)
        }
    }
}
