/*
 * Fetches podcast data for one configured series from a JSON HTTP API, wrapping each blocking
 * OkHttp call and Gson parse in an RxJava Observable. Episode listing is paged: a page of episode
 * metadata is fetched first, then each listed episode is fetched on its own, and the results are
 * gathered into one list. currentPage, lastPage and isFetching are shared across calls. A page
 * fetch sets isFetching, a completed page advances currentPage, each metadata response refreshes
 * lastPage, and a failed metadata or episode request clears isFetching so the same page can be
 * asked for again.
 */
package com.quatelin.regional.nbc_rsn.podcast

import android.os.Build
import com.google.gson.Gson
import com.quatelin.regional.nbc_rsn.common.PodcastCreds
import com.quatelin.regional.nbc_rsn.common.TeamViewFeed
import com.quatelin.regional.nbc_rsn.podcast.models.EpisodeMetadata
import com.quatelin.regional.nbc_rsn.podcast.models.Image
import com.quatelin.regional.nbc_rsn.podcast.models.PodcastEpisode
import com.quatelin.regional.nbc_rsn.podcast.models.PodcastFeedMetadata
import com.quatelin.regional.nbc_rsn.podcast.models.Series
import com.quatelin.regional.nbc_rsn.utils.UserAgentUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class PodcastDataManager constructor(
    private val creds: PodcastCreds,
    private val apiUrl: String
) {
    private val defaultPageSize = 10
    /**
     * Starts at 1 so the first page can be requested before any response has reported the real
     * total; every metadata response overwrites it.
     */
    private var lastPage = 1
    /**
     * 1-based page to request next; it moves on only when a whole page stream completes.
     */
    private var currentPage = 1
    /**
     * Keeps page loads from overlapping. It is set when a page Observable is built and cleared on
     * completion or on a failed metadata or episode request.
     */
    private val isFetching = AtomicBoolean(false)


    /**
     * After page 2 of 2 completes, currentPage is 3 and this returns false.
     */
    fun isNotFetchingAndHasMorePages(): Boolean {
        return !isFetching.get() && currentPage <= lastPage
    }

    /**
     * The same bound as the check before fetching: with currentPage 3 and lastPage 3 the last page
     * is still to come.
     */
    fun hasMorePages(): Boolean {
        return currentPage <= lastPage
    }

    @Synchronized
    fun getNextPageOfPodcastEpisodes(): Observable<List<PodcastEpisode>> {
        // isFetching is set here, at build time rather than at subscription, so the returned
        // stream must be subscribed for the flag ever to clear.
        return if (!isFetching.get() && currentPage <= lastPage) {
            isFetching.set(true)
            // Each episode request runs on its own io thread through flatMap, so the collected
            // list follows completion order, not necessarily the order of the feed.
            getPodcastEpisodesMetadata(currentPage, defaultPageSize)
                .subscribeOn(Schedulers.io())
                .flatMapIterable { podcastFeedMetadata -> podcastFeedMetadata.episodes }
                .flatMap { episodeMetadata ->
                    getPodcastEpisode(episodeMetadata)
                        .subscribeOn(Schedulers.io())
                }
                .doOnComplete {
                    // Runs only after every episode request of the page has succeeded, so an error
                    // leaves currentPage unchanged. It fires before the one-second delay, so the
                    // next page can start about a second before this list reaches the subscriber.
                    currentPage++
                    isFetching.set(false)
                }
                .delay(1, TimeUnit.SECONDS)
                .toList().toObservable()
        } else {
            // Callers get a plain completion with no items while a load is running or after the
            // last page.
            Observable.empty()
        }
    }

    @Synchronized
    fun getLatestPodcastEpisode(): Observable<TeamViewFeed> {
        // Page 1 with page size 1 yields at most one episode, which is wrapped as a TeamViewFeed
        // whose only filled slot is the podcast list; currentPage is left alone.
        return getPodcastEpisodesMetadata(1, 1)
            .subscribeOn(Schedulers.io())
            .flatMapIterable { podcastFeedMetadata -> podcastFeedMetadata.episodes }
            .flatMap { episodeMetadata ->
                getPodcastEpisode(episodeMetadata)
                    .subscribeOn(Schedulers.io())
            }
            .flatMap { episode ->
                Observable.just(
                    TeamViewFeed(
                        null,
                        ArrayList(),
                        ArrayList(),
                        listOf(episode)
                    )
                )
            }
    }

    @Synchronized
    private fun getPodcastEpisodesMetadata(page: Int, pageSize: Int): Observable<PodcastFeedMetadata> {
        // The request runs only on subscription; callers here add Schedulers.io() because
        // execute() blocks.
        return Observable.create { emitter: ObservableEmitter<PodcastFeedMetadata> ->
            try {
                val request = Request.Builder()
                    .header("Accept", "application/json")
                    .header(
                        "User-Agent",
                        UserAgentUtils.getPodcastUserAgent(
                            null, Build.VERSION.RELEASE
                        )
                    )
                    .url("$apiUrl" + "episodes?page=${page}&per_page=${pageSize}&rss=true&series_id=${creds.seriesId}")
                    .get()
                    .build()
                // use closes the response on every path; a non-success status becomes an
                // IOException so it reaches onError like any other failure.
                val data = OkHttpClient().newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException()
                    Gson().fromJson(
                        response.body()?.charStream(),
                        PodcastFeedMetadata::class.java
                    )
                }
                // Runs on every metadata call, including the page-size-1 call from
                // getLatestPodcastEpisode, so the bound reflects whichever request answered last.
                lastPage = data.pagingDetails.totalPages
                emitter.onNext(data)
                emitter.onComplete()
            } catch (e: Exception) {
                // Clearing the flag lets the same page be retried, since currentPage has not
                // moved.
                isFetching.set(false)
                emitter.onError(e)
            }
        }
    }

    @Synchronized
    private fun getPodcastEpisode(episodeMetadata: EpisodeMetadata): Observable<PodcastEpisode> {
        return Observable.create { emitter: ObservableEmitter<PodcastEpisode> ->
            try {
            val request = Request.Builder()
                .header("Accept", "application/json")
                .header(
                    "User-Agent",
                    UserAgentUtils.getPodcastUserAgent(
                        null, Build.VERSION.RELEASE
                    )
                )
                .url("$apiUrl" + "episodes/${episodeMetadata.id}")
                .get()
                .build()
            val episode = OkHttpClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException()
                Gson().fromJson(response.body()?.charStream(), PodcastEpisode::class.java)
            }
            // The release date comes from the listing metadata, not from the episode response.
            episode.releasedDate = episodeMetadata.released_at
            // MP3 download URL can be taken from id
            episode.mp3Url = "$apiUrl" + "episodes/${episodeMetadata.id}.mp3"
            emitter.onNext(episode)
            emitter.onComplete()
            } catch (e: Exception) {
                // As for the page metadata: the page can be asked for again.
                isFetching.set(false)
                emitter.onError(e)
            }
        }
    }

    @Synchronized
    fun getSeries(): Observable<Series> {
        // No scheduler is set here or in getImage, so the blocking request runs on the subscribing
        // thread unless the caller adds subscribeOn.
        return Observable.create { emitter: ObservableEmitter<Series> ->
            try {
                val request = Request.Builder()
                    .header("Accept", "application/vnd.api+json")
                    .header(
                        "User-Agent",
                        UserAgentUtils.getPodcastUserAgent(
                            null, Build.VERSION.RELEASE
                        )
                    )
                    .url("$apiUrl"+"series/${creds.seriesId}")
                    .get()
                    .build()
                val series = OkHttpClient().newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException()
                    Gson().fromJson(response.body()?.charStream(), Series::class.java)
                }
                emitter.onNext(series)
                emitter.onComplete()
            } catch (e: Exception) {
                // Series and image failures leave isFetching alone, as they are not part of
                // episode paging.
                emitter.onError(e)
            }
        }
    }

    @Synchronized
    fun getImage(imageId: String): Observable<Image> {
        return Observable.create { emitter: ObservableEmitter<Image> ->
            try {
                val request = Request.Builder()
                    .header("Accept", "application/vnd.art19.v0+json;q=0.9,application/json;q=0.8")
                    .header(
                        "User-Agent",
                        UserAgentUtils.getPodcastUserAgent(
                            null, Build.VERSION.RELEASE
                        )
                    )
                    .url("$apiUrl" +"images/$imageId")
                    .get()
                    .build()
                val image = OkHttpClient().newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException()
                    Gson().fromJson(response.body()?.charStream(), Image::class.java)
                }
                emitter.onNext(image)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    private inline fun <reified T> parse(response: Response): T? {
        if (!response.isSuccessful) throw IOException()
        return Gson().fromJson(response.body()?.charStream(), T::class.java)
    }

}
