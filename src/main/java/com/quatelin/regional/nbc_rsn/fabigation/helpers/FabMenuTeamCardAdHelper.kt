/*
 * Preloads one Ad Manager banner per team for the fab menu team cards and keeps two process-wide
 * lists: FabMenuTeamCardAd records that hold each team's sizes and load state, and a tracing list
 * of the ad views, tagged with the team id. Each view's listener updates its record and then drops
 * the record's view reference, so a loaded view is later fetched by tag from the tracing list. The
 * pause, resume, selective destroy and release calls all act on that tracing list.
 */
package com.quatelin.regional.nbc_rsn.fabigation.helpers

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.extensions.d
import com.quatelin.regional.nbc_rsn.extensions.e
import com.quatelin.regional.nbc_rsn.extensions.toPx
import com.quatelin.regional.nbc_rsn.fabigation.models.FabMenuTeamCardAd
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object FabMenuTeamCardAdHelper {
    // fields
    private val fabMenuTeamCardAdList: ArrayList<FabMenuTeamCardAd?> = arrayListOf()
    /**
     * Destroyed entries become null slots rather than being removed.
     */
    private val fabMenuTeamCardAdViewTracingList: ArrayList<AdManagerAdView?> = arrayListOf()

    // functions
    @Synchronized
    fun release() {
        // A record holds a view only while its load is still pending, so views that finished
        // loading are destroyed through the tracing list below.
        fabMenuTeamCardAdList.forEach { item ->
            item?.adView?.destroy()
            item?.adView = null
        }
        fabMenuTeamCardAdList.clear()

        fabMenuTeamCardAdViewTracingList.forEach {
            it?.destroy()
        }
        fabMenuTeamCardAdViewTracingList.clear()
    }

    // public interface
    fun isFabMenuTeamCardAdEnabled(config: Config?, team: Team?): Boolean =
        config?.ads?.networkCode?.isNotBlank() == true
            &&
            ((team?.useRegionalFabigationTeamCardAdUnitId == true && team.regionFabigationTeamCardAdUnitId.isNullOrBlank() != true)
                    || (team?.useRegionalFabigationTeamCardAdUnitId == false && team.teamFabigationTeamCardAdUnitId.isNullOrBlank() != true))
            &&
            getSavedFabMenuTeamCardAdIfAny(team?.teamId, true)?.isAdLoaded == true
            &&
            config?.ads?.sponsorshipFabigationTeamCardAdsEnabled == true
            &&
            config?.ads?.fabigationTeamCardAdSlotSize != null

    /**
     * Returns the first record whose ad has loaded and whose team id matches without regard to
     * case, or null if no such record exists.
     */
    fun getAdLoadedFabMenuTeamCardAd(teamId: String?): FabMenuTeamCardAd? {
        return getSavedFabMenuTeamCardAdIfAny(teamId, true)
    }

    // private interface
    private fun addFabMenuTeamCardAdToList(item: FabMenuTeamCardAd) {
        fabMenuTeamCardAdList.add(item)
    }

    private fun getSavedFabMenuTeamCardAdIfAny(teamId: String?, isAdLoaded: Boolean): FabMenuTeamCardAd? {
        // Repeated pre-loads append new records without removing old ones, and the first match
        // wins.
        return fabMenuTeamCardAdList.find { it?.teamId?.equals(teamId, true) == true && it.isAdLoaded == isAdLoaded }
    }

    private fun getAdListener(fabMenuTeamCardAdItem: FabMenuTeamCardAd?) = object : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()

            d(this, "Fab menu team card ad pre-load successfully: ${fabMenuTeamCardAdItem?.teamId}")

            fabMenuTeamCardAdItem?.isAdLoaded = true
            fabMenuTeamCardAdItem?.isAdVisibleToUser = true
            // On success the record releases its view, which stays in the tracing list under the
            // team id tag.
            fabMenuTeamCardAdItem?.adView = null
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)

            e(this, "Fab menu team card ad fail to pre-load with error code: ${loadAdError.code}")

            // On failure the listener is detached, the view is destroyed and its tracing slot is
            // set to null. The record stays in the list with isAdLoaded false, so lookups for
            // loaded ads skip it.
            fabMenuTeamCardAdItem?.adView?.adListener = null
            fabMenuTeamCardAdItem?.isAdLoaded = false
            fabMenuTeamCardAdItem?.isAdVisibleToUser = false
            destroyAdViewFromTracingList(fabMenuTeamCardAdItem?.adView)
            fabMenuTeamCardAdItem?.adView = null
        }
    }

    /**
     * Returns a Function that maps a Config to an Observable emitting that same Config once.
     * Nothing is created if the sponsorship flag is not true or the context is null. Loads run
     * asynchronously, so the emitted Config does not mean that any ad has loaded.
     */
    fun getFabMenuTeamCardAdsForPreLoad(context: Context?): Function<Config, ObservableSource<Config>> {
        return Function { mConfig ->
            if (mConfig.ads?.sponsorshipFabigationTeamCardAdsEnabled == true) {

                // pre-load a fab menu ad for each team
                arrayListOf<Team>().apply { addAll(mConfig.teams) }.forEach { team ->
                    context?.let { context ->

                        // create fab menu team card ad object
                        val fabMenuTeamCardAdItem = FabMenuTeamCardAd()

                        // create and setup ad view object
                        val fabMenuTeamCardAdView = AdManagerAdView(context)
                        // A missing slot size falls back to 0, which gives a 0 by 0 AdSize.
                        val adSlotWidth = mConfig.ads?.fabigationTeamCardAdSlotSize?.width ?: 0
                        val adSlotHeight = mConfig.ads?.fabigationTeamCardAdSlotSize?.height ?: 0
                        val normalAdBannerSize = AdSize(adSlotWidth, adSlotHeight)
                        fabMenuTeamCardAdView.setAdSizes(normalAdBannerSize)

                        // make a fab menu team card ad object that contains our ad view
                        fabMenuTeamCardAdItem.apply {
                            this.teamId = team.teamId
                            this.adView = fabMenuTeamCardAdView
                            this.adSlotWidth = adSlotWidth.toFloat()
                            this.adSlotHeight = adSlotHeight.toFloat()
                            // The slot fields keep the configured numbers, while the backup fields
                            // hold the same numbers passed through toPx.
                            this.adViewBackupWidth = adSlotWidth.toPx().toFloat()
                            this.adViewBackupHeight = adSlotHeight.toPx().toFloat()
                            this.isTranslucentBackerEnabled = team.fabigationTeamCardAdTranslucentBackerEnabled
                        }

                        // not loaded until onAdLoaded sets the flag
                        fabMenuTeamCardAdItem.isAdLoaded = false

                        // push fab menu team card ad object to save data
                        addFabMenuTeamCardAdToList(fabMenuTeamCardAdItem)

                        // init ads ad unit id
                        mConfig.ads?.networkCode?.let { networkCode ->
                            fabMenuTeamCardAdView.adUnitId = team.getFabigationTeamCardAdUnitId(networkCode)
                        }

                        // create an ad request
                        val adRequest = AdManagerAdRequest.Builder().build()

                        // add ad listener
                        fabMenuTeamCardAdView.adListener = getAdListener(fabMenuTeamCardAdItem)

                        // init the ad layout param
                        val adLayoutParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        adLayoutParam.gravity = Gravity.NO_GRAVITY

                        // set this ad view layout param
                        fabMenuTeamCardAdView.layoutParams = adLayoutParam

                        // set a tag for this ad view
                        fabMenuTeamCardAdView.tag = team.teamId

                        // push this new ad view to the tracing list
                        addAdViewToTracingList(fabMenuTeamCardAdView)

                        // load an ad right away
                        fabMenuTeamCardAdView.loadAd(adRequest)
                    }
                }
            }

            // This runs whether or not ads were set up, so the chain always continues with the
            // unchanged Config.
            Observable.just(mConfig)
        }
    }

    /**
     * Appends without checking for duplicates, and null entries are accepted.
     */
    fun addAdViewToTracingList(item: AdManagerAdView?) {
        fabMenuTeamCardAdViewTracingList.add(item)
    }

    fun getAdViewWithTagFromTracingList(tag: String): AdManagerAdView? {
        // The joined tag string is used only in the debug log.
        var adViews = ""
        fabMenuTeamCardAdViewTracingList.forEach {
            adViews += " ${it?.tag} "
        }
        d(this, "This is the enter point: FabMenuTeamCardAdHelper -> getAdViewWithTag(...) tracing: $adViews")

        // Returns the first view whose tag is a String equal to the given tag, ignoring case. Null
        // slots and views with non-String tags never match.
        return fabMenuTeamCardAdViewTracingList.find {
            val adViewTag = it?.tag
            if (adViewTag is String) {
                return@find adViewTag.equals(tag, true)
            }
            else {
                return@find false
            }
        }
    }

    fun destroyAdViewFromTracingList(item: AdManagerAdView?) {
        fun adViewDestroy() {
            // indexOf finds the first occurrence. A view that is not in the list, or a null
            // argument, leaves the list untouched.
            val index = fabMenuTeamCardAdViewTracingList.indexOf(item)
            if (index < 0) {
                return
            }
            fabMenuTeamCardAdViewTracingList[index]?.destroy()
            // The slot is set to null instead of removed, so the list never shrinks here. Every
            // loop over the list skips nulls through safe calls.
            fabMenuTeamCardAdViewTracingList[index] = null
        }

        item?.let { adViewDestroy() }
    }

    fun destroyNonForFabMenuAdViewsFromTracingList() {
        // A team with a null id is stored as an empty string, and a missing TeamManager instance
        // gives an empty list.
        val teamsForFabMenu = TeamManager.getInstance()?.teamsForMenu ?: arrayListOf()
        val allIncludedFabMenuAdViewTags = arrayListOf<Any?>()
        teamsForFabMenu.forEach {
            allIncludedFabMenuAdViewTags.add(it.teamId ?: "")
        }
        // If there are no menu teams, the method returns early and destroys nothing.
        if (allIncludedFabMenuAdViewTags.isEmpty()) {
            return
        }

        // Loops over a copy while destroyAdViewFromTracingList writes nulls into the original
        // list.
        val backupFabMenuTeamCardAdViewTracingList = arrayListOf<AdManagerAdView?>().apply {
            addAll(fabMenuTeamCardAdViewTracingList)
        }

        backupFabMenuTeamCardAdViewTracingList.forEach {
            // Tags are compared with exact, case-sensitive equals, and an untagged view counts as
            // an empty string. For example, with menu teams A and B, a view tagged A is kept and a
            // view tagged C is destroyed.
            if (allIncludedFabMenuAdViewTags.contains(it?.tag ?: "").not()) {
                destroyAdViewFromTracingList(it)
            }
        }

        allIncludedFabMenuAdViewTags.clear()
        backupFabMenuTeamCardAdViewTracingList.clear()
    }

    /**
     * Forwards pause to each tracked view that is not null, and the method below does the same for
     * resume.
     */
    fun pauseAllAdViewsFromTracingList() {
        fabMenuTeamCardAdViewTracingList.forEach {
            it?.pause()
        }
    }

    fun resumeAllAdViewsFromTracingList() {
        fabMenuTeamCardAdViewTracingList.forEach {
            it?.resume()
        }
    }
}
