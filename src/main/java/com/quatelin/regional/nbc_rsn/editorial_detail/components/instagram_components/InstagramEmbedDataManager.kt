/*
 * Fetches Instagram oEmbed data for a post id through a Retrofit client built on first need,
 * caches each result by id, and reports it to the caller's listener on the main thread.
 * getInstagramEmbed first cancels the listener's earlier request, then answers from the cache when
 * it can, and otherwise subscribes to the API. Each observer records itself in pendingRequests
 * when it starts, and removes itself from that map and from the disposable set when it ends.
 * config must be set before the first uncached request, because the client is built from it only
 * once.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components

import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components.api.InstagramEmbeddedAPI
import com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components.models.InstagramEmbed

import io.reactivex.observers.DisposableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object InstagramEmbedDataManager : InstagramEmbedContract.DataManager {

    private const val INSTAGRAM_EMBEDDED_ENDPOINT_TEMPLATE = "https://www.instagram.com/p/{id}/"

    /** The oEmbed address and access token are settings of the configuration, handed on by the article page. */
    var config: Config? = null

    private var instagramEmbeddedAPI: InstagramEmbeddedAPI? = null
    private val compositeDisposable = CompositeDisposable()
    internal val instagramEmbedsMap: MutableMap<String, InstagramEmbed> = mutableMapOf()
    /** The request each listener still waits on, until it ends or the listener asks again. */
    private val pendingRequests: MutableMap<InstagramEmbedContract.DataListener, Disposable> = mutableMapOf()

    /**
     * The base URL is the configured oEmbed address cut after its last slash. A later change to
     * config does not reach the base URL once this has run.
     */
    private fun initDataManager() {
        val retrofit: Retrofit = Retrofit
                .Builder()
                .baseUrl(config?.instagramOembedUrl?.substringBeforeLast('/', "")?.plus('/') ?: "")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()

        instagramEmbeddedAPI = retrofit.create(InstagramEmbeddedAPI::class.java)
    }

    @Synchronized
    override fun getInstagramEmbed(instagramId: String, dataListener: InstagramEmbedContract.DataListener?) {
        // A listener's earlier request is dropped: a recycled view holder gets no late answer for
        // the post it showed before.
        dataListener?.let { pendingRequests.remove(it)?.let(compositeDisposable::remove) }

        //Check if map already contains the value for current instagramId
        instagramEmbedsMap[instagramId]?.let {
            dataListener?.onSuccess(it)
            return
        }

        if (instagramEmbeddedAPI == null) {
            initDataManager()
        }
        // For id abc, the p/{id}/ template becomes p/abc/. The placeholder is matched without
        // regard to case.
        val templateURL = INSTAGRAM_EMBEDDED_ENDPOINT_TEMPLATE.replace("{id}", instagramId, true)

        instagramEmbeddedAPI?.let { api ->
            compositeDisposable.add(api.getInstagramEmbed(config?.instagramOembedUrl ?: "", templateURL, config?.instagramAccessToken ?: "")
                    .subscribeOn(Schedulers.io())
                    .map { it.body()!! }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<InstagramEmbed>() {
                        override fun onStart() {
                            // onStart runs at subscription, before any answer arrives, so a later
                            // call with the same listener can find and cancel this request.
                            dataListener?.let { pendingRequests[it] = this }
                        }

                        override fun onNext(instagramEmbed: InstagramEmbed) {
                            // The embed is cached before the listener hears of it, so later calls
                            // for the same id skip the network.
                            instagramEmbedsMap.put(instagramId, instagramEmbed)
                            dataListener?.onSuccess(instagramEmbed)
                        }

                        override fun onError(error: Throwable) {
                            // Both ending paths drop the finished observer from the set and the
                            // map, so neither keeps completed requests.
                            compositeDisposable.remove(this)
                            dataListener?.let { pendingRequests.remove(it) }
                            dataListener?.onError(error)
                        }

                        override fun onComplete() {
                            compositeDisposable.remove(this)
                            dataListener?.let { pendingRequests.remove(it) }
                        }
                    }))
        }
    }


}
