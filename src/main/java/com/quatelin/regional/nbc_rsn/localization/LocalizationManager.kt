/*
 * Holds one Localization, and the getters below read it again on each call, so later reads see a
 * reload at once. onNext starts an asynchronous request. A successful, parsable response replaces
 * the held texts and sets the flag; any failure only writes a log line. Both fields are volatile
 * because the client's callback thread writes them while the UI thread reads them.
 */
package com.quatelin.regional.nbc_rsn.localization

import com.google.gson.Gson
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.configuration.DependencyProviderListener
import com.quatelin.regional.nbc_rsn.localization.models.Localization
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

/**
 * The app's localized texts, fetched from the address that each arriving configuration names
 * (Config.localizationUrl). Until a fetch succeeds every text reads "" and isInitialized() is
 * false, so callers fall back to their bundled strings. A failed fetch keeps the texts held.
 */
object LocalizationManager : DependencyProviderListener<Config> {

    /**
     * One client is shared by every fetch.
     */
    private val client = OkHttpClient()
    private val gson = Gson()

    /**
     * Starts with all texts empty; the getters return this until the first successful fetch.
     */
    @Volatile
    private var localization = Localization()

    @Volatile
    private var initialized = false

    fun isInitialized(): Boolean = initialized

    /**
     * Getters rather than stored values, so each read sees the current group; a caller that keeps
     * a group keeps its old texts.
     */
    val Common get() = localization.Common
    val DataBar get() = localization.DataBar
    val DataMenu get() = localization.DataMenu
    val Matchup get() = localization.Matchup
    val MoreTeamsSelector get() = localization.MoreTeamsSelector
    val Settings get() = localization.Settings
    val SponsorshipsAd get() = localization.SponsorshipsAd
    val TeamView get() = localization.TeamView
    val AppReview get() = localization.AppReview
    val AppUpToDate get() = localization.AppUpToDate
    val AuthError get() = localization.AuthError
    val Authentication get() = localization.Authentication
    val AuthorizeError get() = localization.AuthorizeError
    val CellularStreamError get() = localization.CellularStreamError
    val ChromecastAssetError get() = localization.ChromecastAssetError
    val ChromecastEnded get() = localization.ChromecastEnded
    val ChromecastError get() = localization.ChromecastError
    val ChromecastFailed get() = localization.ChromecastFailed
    val EmailError get() = localization.EmailError
    val EnableLocationServices get() = localization.EnableLocationServices
    val FTUEBettingOdds get() = localization.FTUEBettingOdds
    val FTUEDataMenu get() = localization.FTUEDataMenu
    val FTUEFlick get() = localization.FTUEFlick
    val FTUEPodcast get() = localization.FTUEPodcast
    val FTUETap get() = localization.FTUETap
    val GMOEntitlementError get() = localization.GMOEntitlementError
    val KebabMenu get() = localization.KebabMenu

    /**
     * Each configuration that arrives reloads the texts from its address; one without an
     * address changes nothing.
     */
    override fun onNext(dependency: Config) {
        val url = dependency.localizationUrl ?: return
        try {
            // enqueue returns at once, and the result arrives later in one of the two callbacks.
            client.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Timber.e(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // A non-success status goes to the same catch as a parse failure, so the
                        // held texts and the flag stay as they were.
                        if (!response.isSuccessful) throw IOException("Network error: ${response.code()}")
                        // An empty body gives null, which fails here like malformed JSON.
                        localization = gson.fromJson(response.body()?.string(), Localization::class.java)
                        // Set after the new texts are stored, so a reader that sees true also sees
                        // them.
                        initialized = true
                    } catch (e: Exception) {
                        Timber.e(e)
                    } finally {
                        // Closed whatever happened above, which frees the response body.
                        response.close()
                    }
                }
            })
        } catch (e: Exception) {
            // Catches errors raised before anything is sent, such as an address the request
            // builder rejects.
            Timber.e(e)
        }
    }

    /**
     * A configuration error leaves the held texts as they are.
     */
    override fun onError(e: Exception) {}
}
