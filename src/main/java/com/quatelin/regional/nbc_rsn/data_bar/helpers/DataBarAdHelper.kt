/*
 * Pre-loads one Ad Manager banner per configured team, keeps a DataBarBottomAd record for each in
 * a shared list, and later answers whether a team's data bar bottom ad may be shown.
 * getDataBarBottomAdsForPreLoad returns an RxJava Function shaped like a flatMap mapper that
 * starts the loads and passes the Config on. Each load's listener sets the record's isAdLoaded
 * flag and destroys its view, so a finished record keeps sizes and the flag but no view. Lookups
 * match records by team id, and release destroys leftover views and empties the list.
 */
package com.quatelin.regional.nbc_rsn.data_bar.helpers

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.data_bar.DataBarBottomAd
import com.quatelin.regional.nbc_rsn.extensions.d
import com.quatelin.regional.nbc_rsn.extensions.e
import com.quatelin.regional.nbc_rsn.extensions.toPx
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object DataBarAdHelper {

    /**
     * Entries are only appended here and removed only by release, so pre-loading twice leaves two
     * records per team; lookups return the first match.
     */
    private val dataBarBottomAdList = ArrayList<DataBarBottomAd?>()

    @Synchronized
    fun release() {
        for (item in dataBarBottomAdList) {
            item?.adView?.destroy()
            item?.adView = null
        }
        dataBarBottomAdList.clear()
    }

    fun isDataBarBottomAdEnabled(mConfig: Config?, team: Team?): Boolean {
        // isNullOrBlank is true for a null chain, so a missing config, ads block or network code
        // all count as unavailable.
        val isNetworkCodeAvailable = !mConfig?.ads?.networkCode.isNullOrBlank()

        val isDataBarBottomAdUnitIdAvailable =
            when (team?.useRegionalDataBarAdUnitId) {
                true -> !team?.regionDataBarAdUnitId.isNullOrBlank()
                false -> !team?.teamDataBarAdUnitId.isNullOrBlank()
                null -> false
            }

        val allowAdsInDataBar = mConfig?.ads?.allowAdsInDataBar == true

        // Only a record whose load succeeded is found here; pending or failed loads leave this
        // null.
        val dataBarBottomAdItem = getSavedDataBarBottomAdIfAny(
            teamId = team?.teamId,
            isAdLoaded = true
        )

        // All five checks must pass, e.g. a loaded record with no dataBarAdSlotSize still yields
        // false.
        return allowAdsInDataBar
                && isNetworkCodeAvailable
                && isDataBarBottomAdUnitIdAvailable
                && dataBarBottomAdItem?.isAdLoaded == true
                && mConfig?.ads?.dataBarAdSlotSize != null
    }

    fun getAdLoadedDataBarBottomAd(teamId: String?): DataBarBottomAd? {
        return getSavedDataBarBottomAdIfAny(teamId, isAdLoaded = true)
    }

    fun getDataBarBottomAdsForPreLoad(context: Context?): Function<Config, ObservableSource<Config>> {
        return Function { mConfig ->
            preLoadDataBarBottomAds(context, mConfig)
        }
    }

    private fun preLoadDataBarBottomAds(context: Context?, mConfig: Config): Observable<Config> {
        if (mConfig.ads?.allowAdsInDataBar == true) {
            val teams = mConfig.teams
            // Iterates a snapshot so later changes to mConfig.teams do not affect this loop.
            val teamsCopy = ArrayList<Team>()
            teamsCopy.addAll(teams)

            val currentAds = mConfig.ads

            for (team in teamsCopy) {
                // With a null context no team is loaded, yet the config is still emitted below.
                context?.let { cxt ->
                    val dataBarBottomAdItem = DataBarBottomAd()
                    val dataBarBottomAdView = AdManagerAdView(cxt)

                    // A missing slot size gives a 0 by 0 AdSize and zero backup sizes.
                    val adSlotWidth = currentAds?.dataBarAdSlotSize?.width ?: 0
                    val adSlotHeight = currentAds?.dataBarAdSlotSize?.height ?: 0

                    dataBarBottomAdView.setAdSizes(AdSize(adSlotWidth, adSlotHeight))

                    dataBarBottomAdItem.teamId = team.teamId
                    dataBarBottomAdItem.adView = dataBarBottomAdView
                    dataBarBottomAdItem.adSlotWidth = adSlotWidth.toFloat()
                    dataBarBottomAdItem.adSlotHeight = adSlotHeight.toFloat()
                    dataBarBottomAdItem.adViewBackupWidth = adSlotWidth.toPx().toFloat()
                    dataBarBottomAdItem.adViewBackupHeight = adSlotHeight.toPx().toFloat()
                    dataBarBottomAdItem.isAdLoaded = false

                    // Added before loadAd, so while loading it exists with isAdLoaded false and is
                    // skipped by lookups.
                    addDataBarBottomAdToList(dataBarBottomAdItem)

                    // Without a network code no ad unit id is set before loadAd runs.
                    currentAds?.networkCode?.let { networkCode ->
                        dataBarBottomAdView.adUnitId = team.getDataBarAdUnitId(networkCode)
                    }

                    val adRequest = AdManagerAdRequest.Builder().build()

                    dataBarBottomAdView.adListener =
                        getAdListener(dataBarBottomAdItem)

                    val layoutParams =
                        LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

                    layoutParams.gravity = Gravity.NO_GRAVITY
                    dataBarBottomAdView.layoutParams = layoutParams
                    dataBarBottomAdView.loadAd(adRequest)
                }
            }
        }
        // Emits the config at once; it does not wait for any ad load to finish.
        return Observable.just(mConfig)
    }

    private fun addDataBarBottomAdToList(item: DataBarBottomAd?) {
        dataBarBottomAdList.add(item)
    }

    // commonly used to return a saved ad if any
    private fun getSavedDataBarBottomAdIfAny(
        teamId: String?,
        isAdLoaded: Boolean = true
    ): DataBarBottomAd? {
        // A null team id never matches, even a record whose teamId is also null.
        if (teamId == null) return null

        for (item in dataBarBottomAdList) {
            // Team ids compare case-insensitively; the first record also matching the load flag
            // wins.
            if (item?.teamId?.equals(teamId, ignoreCase = true) == true
                && item.isAdLoaded == isAdLoaded
            ) {
                return item
            }
        }
        return null
    }

    private fun getAdListener(dataBarBottomAdItem: DataBarBottomAd): AdListener {
        return object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                d(this, "Data bar bottom ad pre-load successfully: ${dataBarBottomAdItem.teamId}")
                // Both callbacks drop the view after the load, so only the isAdLoaded flag and
                // stored sizes remain for later decisions.
                dataBarBottomAdItem.adView?.adListener = null      // remove listener
                dataBarBottomAdItem.isAdLoaded = true
                dataBarBottomAdItem.adView?.destroy()              // destroy old ad view
                dataBarBottomAdItem.adView = null
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                e(this, "Data bar bottom ad fail to pre-load with error code: ${loadAdError.code}")

                dataBarBottomAdItem.adView?.adListener = null      // remove listener
                dataBarBottomAdItem.isAdLoaded = false
                dataBarBottomAdItem.adView?.destroy()              // destroy old ad view
                dataBarBottomAdItem.adView = null
            }
        }
    }
}
