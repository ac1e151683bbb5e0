/*
 * Preloads page two interstitial ads per region and decides whether to show one. The preload step
 * runs as an RxJava Function over a Config: for each region entry it builds an ad view, records an
 * item in a shared list and starts a load whose listener marks the item as loaded or failed.
 * Later, showPageTwoInterstitialAdFragmentIfNecessary picks a team from the user's current or
 * saved location, or else the user's first team. It asks NavigationManager to show the fragment
 * only if the config allows it and a loaded item exists for that team's region. release empties
 * the shared list, so preloading must run again before any ad counts as loaded.
 */
package com.quatelin.regional.nbc_rsn.interstitial_ad.helpers

import android.content.Context
import android.location.Location
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.InterstitialAdComponents
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.extensions.d
import com.quatelin.regional.nbc_rsn.extensions.e
import com.quatelin.regional.nbc_rsn.interstitial_ad.models.PageTwoInterstitialAd
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.utils.LocationUtils
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object InterstitialAdHelper {

  /**
   * Shared by the methods here: each preload run appends one item per region entry, the lookups
   * return the first match, and release empties it.
   */
  private val pageTwoInterstitialAdList = ArrayList<PageTwoInterstitialAd?>()

  /**
   * Preference keys for the location saved by setLastUpdatedLocation, read back by
   * getLastUpdatedLocation when no current location is known.
   */
  private const val LAST_LATITUDE_PAGE_TWO = "_prefLastLatitudeForPageTwoInterstitialAd"
  private const val LAST_LONGITUDE_PAGE_TWO = "_prefLastLongitudeForPageTwoInterstitialAd"

  /**
   * Destroys each item's view, including loads still in flight, and drops all items, so lookups
   * return null until the next preload.
   */
  @Synchronized
  fun release() {
    pageTwoInterstitialAdList.forEach {
      it?.adView?.destroy()
      it?.adView = null
    }
    pageTwoInterstitialAdList.clear()
  }

  /**
   * Returns the first item for the region whose load has completed; a null region or no such item
   * gives null.
   */
  fun getAdLoadedPageTwoInterstitialAd(regionName: String?): PageTwoInterstitialAd? {
    return getSavedPageTwoInterstitialAdIfAny(regionName, true)
  }

  fun getPageTwoInterstitialAdsForPreLoad(
    context: Context?
  ): Function<Config, ObservableSource<Config>> {
    // The config is emitted unchanged, so this can sit in an Observable chain. Loads start here
    // but finish later in the listener, so an emitted config does not mean the ads are ready.
    return Function { mConfig: Config ->
      mConfig.ads?.let { ads ->
        if (ads.allowPageTwoInterstitialAd) {
          // The copy is iterated. Null components are skipped, and nothing is loaded when context
          // or the network code is null.
          ArrayList<InterstitialAdComponents?>(ads.pageTwoAdUnitIds ?: emptyList()).forEach { components ->
            if (components != null && context != null && ads.networkCode != null) {
              val pageTwoInterstitialAdItem = PageTwoInterstitialAd()
              val adView = AdManagerAdView(context)
              // A missing slot size falls back to a width and height of 0.
              val width = ads.interstitialAdSlotSize?.width ?: 0
              val height = ads.interstitialAdSlotSize?.height ?: 0
              adView.setAdSizes(AdSize(width, height))
              pageTwoInterstitialAdItem.regionName = components.regionName
              pageTwoInterstitialAdItem.adUnitId = components.adUnitId
              pageTwoInterstitialAdItem.adView = adView
              pageTwoInterstitialAdItem.adSlotWidth = width
              pageTwoInterstitialAdItem.adSlotHeight = height
              // The item counts as loaded only once onAdLoaded sets the flag, so a load still in
              // flight does not pass the loaded checks.
              pageTwoInterstitialAdItem.isAdLoaded = false
              // The item is added before the load starts, so the listener updates this same
              // instance in the list.
              addPageTwoInterstitialAdToList(pageTwoInterstitialAdItem)

              // The ad unit id is the network code followed by the unit. For example, network code "/9/"
              // and unit "abc" give "/9/abc".
              ads.networkCode?.let {networkCode ->
                adView.adUnitId = "$networkCode${components.adUnitId}"
              }
              val adRequest = AdManagerAdRequest.Builder().build()
              adView.adListener = getAdListener(pageTwoInterstitialAdItem)
              adView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.NO_GRAVITY
              }
              adView.loadAd(adRequest)
            }
          }
        }
      }
      return@Function Observable.just(mConfig)
    }
  }

  fun showPageTwoInterstitialAdFragmentIfNecessary(activity: MainActivity?) {
    // Prefers the current location. Otherwise it uses the saved one, but only when LocationUtils
    // allows it and a nonzero pair was stored. Otherwise there is no location.
    val userLocation: Location? = if (LocationUtils.getUserLocation() != null) {
      LocationUtils.getUserLocation()
    } else if (
        LocationUtils.shouldGetLastSavedInPreferenceLocation(activity) && getLastUpdatedLocation() != null
    ) {
      getLastUpdatedLocation()
    } else {
      null
    }
    val closestTeam: Team? = userLocation?.let {
      TeamManager.getInstance()
          ?.getClosestMasterTeamByLocation(it)
    }
    // Without a location or a closest master team, the user's first team is used. With no teams
    // either, teamToUse is null and the check below fails, because a null region name finds no
    // saved item.
    val teamToUse = closestTeam
        ?: TeamManager.getInstance()?.usersTeams?.takeIf { it.isNotEmpty() }?.first()
    if (isPageTwoInterstitialAdEnabled(activity?.config, teamToUse)) {
      NavigationManager.getInstance()
        .showPageTwoInterstitialAdFragment(teamToUse?.regionName)
    }
  }

  fun setLastUpdatedLocation(location: Location?) {
    // A null location is ignored. Coordinates are stored as floats, so digits beyond float
    // precision are not kept.
    location?.let {
      PreferenceUtils.setFloat(LAST_LATITUDE_PAGE_TWO, it.latitude.toFloat())
      PreferenceUtils.setFloat(LAST_LONGITUDE_PAGE_TWO, it.longitude.toFloat())
    }
  }

  /**
   * Page two interstitial ads are enabled only when they are allowed in the config, a slot size
   * is set, the network code and the ad unit id for the team's region are present and a loaded
   * ad is saved for that region.
   */
  private fun isPageTwoInterstitialAdEnabled(config: Config?, team: Team?): Boolean {
    val pageTwoInterstitialWrapper =
      config?.ads?.pageTwoAdUnitIds?.find {
        // Region names match ignoring case, so "East" matches "east".
        it?.regionName?.equals(team?.regionName ?: "", true) ?: false
      }

    // Blank strings count as missing, so a network code made only of spaces disables the ad.
    val isInterstitialAdUnitEnabled =
        config?.ads?.networkCode.isNullOrBlank().not() &&
        pageTwoInterstitialWrapper?.adUnitId.isNullOrBlank().not()

    // Passing true means that an item whose load failed or is still pending is never found here.
    val pageTwoItem = getSavedPageTwoInterstitialAdIfAny(team?.regionName, true)
    val isAdEnabled: Boolean = pageTwoItem?.isAdLoaded == true &&
        config?.ads?.allowPageTwoInterstitialAd == true &&
        config?.ads?.interstitialAdSlotSize != null &&
        isInterstitialAdUnitEnabled

    return isAdEnabled
  }

  private fun addPageTwoInterstitialAdToList(item: PageTwoInterstitialAd) {
    pageTwoInterstitialAdList.add(item)
  }

  private fun getSavedPageTwoInterstitialAdIfAny(
    regionName: String?,
    isAdLoaded: Boolean
  ): PageTwoInterstitialAd? {
    // Returns the first item, in list order, whose region matches ignoring case and whose flag
    // equals isAdLoaded.
    return if (regionName == null) null else
      pageTwoInterstitialAdList.find {
        it != null && it.regionName?.equals(regionName, true) == true && it.isAdLoaded == isAdLoaded
      }
  }

  private fun getLastUpdatedLocation(): Location? {
    val lat = PreferenceUtils.getFloat(LAST_LATITUDE_PAGE_TWO, 0f)
    val lng = PreferenceUtils.getFloat(LAST_LONGITUDE_PAGE_TWO, 0f)
    // A stored pair of 0f, 0f reads as no saved location. The defaults return the same pair when
    // nothing was stored, and a point at exactly latitude 0, longitude 0 is treated the same way.
    return if (lat == 0f && lng == 0f) null else Location("last_saved_location").apply {
      latitude = lat.toDouble()
      longitude = lng.toDouble()
    }
  }

  private fun getAdListener(pageTwoInterstitialAdItem: PageTwoInterstitialAd?): AdListener =
      object: AdListener() {

        override fun onAdLoaded() {
          super.onAdLoaded()
          d(this, "Page two interstitial ad pre-load successfully: ${pageTwoInterstitialAdItem?.regionName}")
          // After success only the flag is kept. The listener is detached and the view is
          // destroyed and dropped, so the item records that this region's unit filled rather than
          // holding a view to display.
          pageTwoInterstitialAdItem?.adView?.adListener = null
          pageTwoInterstitialAdItem?.isAdLoaded = true
          pageTwoInterstitialAdItem?.adView?.destroy()
          pageTwoInterstitialAdItem?.adView = null
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
          super.onAdFailedToLoad(loadAdError)
          e(this, "Page two interstitial ad fail to pre-load with error code: ${loadAdError.code}")
          pageTwoInterstitialAdItem?.adView?.adListener = null
          // A failed item stays in the list with its flag false and no view, so loaded lookups
          // skip it until release and a new preload.
          pageTwoInterstitialAdItem?.isAdLoaded = false
          pageTwoInterstitialAdItem?.adView?.destroy()
          pageTwoInterstitialAdItem?.adView = null
        }
      }
}
