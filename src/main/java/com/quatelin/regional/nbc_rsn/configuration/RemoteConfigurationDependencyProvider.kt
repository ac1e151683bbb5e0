/*
 * Fetches a Config as JSON over OkHttp and spreads each result to both a MutableDependencyStream
 * and the registered listeners. Construction sets an empty default Config and starts a fetch at
 * once, and onResume starts another from the same URL, while onPause does nothing. Every outcome,
 * success or failure, is published to the stream first and then passed to each listener.
 */
package com.quatelin.regional.nbc_rsn.configuration

import com.google.gson.Gson
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.DependencyStream
import com.quatelin.regional.nbc_rsn.common.MutableDependencyStream
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils

import java.io.IOException
import java.net.URL
import java.util.concurrent.CopyOnWriteArraySet

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

@Singleton
class RemoteConfigurationDependencyProvider @Inject constructor(
        private val client: OkHttpClient,
        private val gson: Gson,
        private val mutableConfigurationDependencyStream: MutableDependencyStream<Config>
) : RemoteDependencyProvider<Config>,
        SimpleLifeCycle {

    /**
     * A copy-on-write set lets listeners be added or removed while OkHttp callback threads iterate
     * it; adding the same listener twice keeps one entry.
     */
    private val listeners = CopyOnWriteArraySet<DependencyProviderListener<Config>>()
    override lateinit var url: URL
    override lateinit var dependency: Config

    init {
        // The URL comes from the "configuration_url" preference, with a built-in default when that
        // preference is unset.
        url = URL(PreferenceUtils.getString("configuration_url",
                "https://config-host.example/data/mobile/apps/RSN/configuration-android.json"))
        // This empty Config is held until the first successful fetch, so dependency is readable
        // right after construction.
        dependency = Config()
        getConfig(url)
    }

    override val dependencyStream: DependencyStream<Config>
        get() = mutableConfigurationDependencyStream

    override fun addListener(listener: DependencyProviderListener<Config>) {
        listeners.add(listener)
    }

    override fun removeListener(listener: DependencyProviderListener<Config>) {
        listeners.remove(listener)
    }

    override fun onResume() {
        getConfig(url)
    }

    override fun onPause() {}

    private fun getConfig(url: URL) {
        // This outer catch covers failures while building or enqueuing the request, which are
        // reported exactly like network errors.
        try {
            client.newCall(
                    Request.Builder()
                            .url(url)
                            .build()
            ).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Timber.e(e)

                    mutableConfigurationDependencyStream.publish(e)
                    listeners.forEach { it.onError(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (response.isSuccessful) {
                            // If reading or parsing the body throws, the catch below reports it
                            // and the previous dependency is kept.
                            dependency = gson.fromJson(response.body()?.string(), Config::class.java)
                            mutableConfigurationDependencyStream.publish(dependency)
                            listeners.forEach { it.onNext(dependency) }
                        } else {
                            // For example, a 404 reply becomes the message "Network error: 404".
                            val e = Exception("Network error: ${response.code()}")
                            response.close()
                            mutableConfigurationDependencyStream.publish(e)
                            listeners.forEach { it.onError(e) }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        mutableConfigurationDependencyStream.publish(e)
                        listeners.forEach { it.onError(e) }
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e(e)

            mutableConfigurationDependencyStream.publish(e)
            listeners.forEach { it.onError(e) }
        }
    }
}
