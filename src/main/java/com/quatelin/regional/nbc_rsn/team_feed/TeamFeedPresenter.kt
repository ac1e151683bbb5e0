/*
 * Fetches a team feed over HTTP on the IO scheduler, parses it with Gson and sorts its components,
 * then reports success or failure to the view on the main thread. Every subscription is kept in
 * one CompositeDisposable that unsubscribe clears.
 */
package com.quatelin.regional.nbc_rsn.team_feed

import com.google.gson.Gson
import com.quatelin.regional.nbc_rsn.common.TeamViewFeed
import com.quatelin.regional.nbc_rsn.extensions.e
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

class TeamFeedPresenter(private val view: TeamFeedContract.View) : TeamFeedContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Each call adds another subscription and does not cancel earlier ones; refreshing is passed
     * to the view unchanged on both success and failure.
     */
    override fun loadTeamFeed(url: String, refreshing: Boolean) {
        compositeDisposable.add(getTeamFeedFromServer(url, Gson())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.onTeamFeedLoaded(it, refreshing) }, {
                e(this, it)
                view.onTeamFeedError(refreshing)
            }))
    }

    override fun unsubscribe() {
        // clear disposes the running requests but keeps the container usable, so loadTeamFeed
        // still works after unsubscribe.
        compositeDisposable.clear()
    }

    private fun getTeamFeedFromServer(url: String, gson: Gson): Observable<TeamViewFeed> {
        return Observable.fromCallable {
            // execute blocks until the response arrives, which is why the observable is subscribed
            // on the IO scheduler.
            val response = OkHttpClient().newCall(Request.Builder().url(url).get().build()).execute()
            response.use {
                if (!it.isSuccessful) throw IOException("Team feed: HTTP ${it.code()}")
                // The whole body is read into a string before parsing; an error status throws
                // first, so its body is never parsed.
                parseTeamFeed(it.body()?.string(), gson)
            }
        }
    }

    /**
     * parseTeamFeed is in the companion object, so a feed string can be parsed and sorted without
     * a request or a view.
     */
    companion object {
        /** A served feed, its cards sorted; an empty or unreadable answer throws. */
        fun parseTeamFeed(json: String?, gson: Gson): TeamViewFeed =
            (gson.fromJson(json, TeamViewFeed::class.java) ?: throw IOException("Team feed: empty answer")).sortComponents()
    }
}
