/*
 * Adds an Ad Manager banner to its container as soon as the holder is built, so every new holder
 * starts one ad request. After the ad loads and is laid out, the banner is scaled to fill the
 * container width and moved down by verticalTopSpace. The container height is then set to the
 * scaled ad height plus that gap. The size and ad unit id come from the same parallax settings
 * used by the parallax holder.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.Config.Ads
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.extensions.toPx
import com.quatelin.regional.nbc_rsn.team_feed.components.ViewHolderTypeBase
import com.quatelin.regional.nbc_rsn.utils.DisplayUtils

class ViewHolderRegularAd(
    val context: Context,
    team: Team,
    val view: View,
    viewType: Int,
    val ads: Ads?
) : ViewHolderTypeBase(view, viewType) {

    internal var adContainerLinearLayout =
        view.findViewById<LinearLayout>(R.id.regular_ad_container_linear_layout)!!

    private var adView: AdManagerAdView? = null

    /**
     * Top gap in pixels. It is used as the ad's y offset and is also added to the container
     * height.
     */
    internal var verticalTopSpace = 40.toPx()

    init {
        // This is always true here, because init runs once per holder.
        if (adView == null) {
            adView = AdManagerAdView(context)

            ads?.parallaxAdSetSize?.let { parallaxSize ->
                adView?.setAdSizes(AdSize(parallaxSize.width, parallaxSize.height))
            }

            ads?.networkCode?.let { networkCode ->
                adView?.adUnitId = team.getParallaxAdUnitId(networkCode)
            }

            val adRequest = AdManagerAdRequest.Builder().build()

            adView?.adListener = getAdListener()

            adView?.let {
                var params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.NO_GRAVITY
                it.layoutParams = params

                adContainerLinearLayout?.addView(it)
            }

            adView?.loadAd(adRequest)
        }
    }

    private fun getAdListener(): AdListener {
        return object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()

                adView?.let {
                    val observer = it.viewTreeObserver
                    if (observer != null) {
                        observer.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                adView?.let { loadedAdView ->
                                    loadedAdView.viewTreeObserver?.let {
                                        // The listener removes itself, so the resizing runs on the
                                        // first layout after a load.
                                        it.removeOnGlobalLayoutListener(this)
                                    }
                                }

                                // Before the container has been measured its width is 0, so the
                                // screen width is used instead.
                                var containerWidth = if (adContainerLinearLayout.width.toFloat() > 0) {
                                    adContainerLinearLayout.width.toFloat()
                                } else {
                                    DisplayUtils.getScreenWidth(context).toFloat()
                                }

                                // Uses the measured width, then the configured width converted by
                                // toPx, and 1f as the last fallback. This keeps the divisor from
                                // being null.
                                var adWidth = if ((adView?.width?.toFloat() ?: 0f) > 0) {
                                    adView?.width?.toFloat() ?: 1f
                                } else {
                                    ads?.parallaxAdSetSize?.let {
                                        it.width.toPx().toFloat()
                                    } ?: 1f
                                }

                                var adHeight = if ((adView?.height?.toFloat() ?: 0f) > 0) {
                                    adView?.height?.toFloat() ?: 1f
                                } else {
                                    ads?.parallaxAdSetSize?.let {
                                        it.height.toPx().toFloat()
                                    } ?: 1f
                                }

                                if (adWidth > 0) {
                                    // For a container of 1080 and an ad of 900, the scale is 1.2.
                                    val scaleFactor = containerWidth / adWidth

                                    adView?.run {
                                        // A top-left pivot makes the ad grow right and down from
                                        // its origin. Scaling does not change the view's layout
                                        // size, so the container height is set by hand below.
                                        pivotX = 0f
                                        pivotY = 0f
                                        scaleX = scaleFactor
                                        scaleY = scaleFactor
                                        y = verticalTopSpace.toFloat()
                                    }

                                    adContainerLinearLayout.apply {
                                        // Posting defers the change until after the current layout
                                        // pass. The layoutParams object is changed in place, and
                                        // requestLayout applies it.
                                        post {
                                            // For an ad height of 750 and a scale of 1.2, the
                                            // container becomes 900 plus verticalTopSpace.
                                            var containerHeight = (adHeight * scaleFactor).toInt()
                                            val params = layoutParams
                                            params.height = containerHeight + verticalTopSpace
                                            invalidate()
                                            requestLayout()
                                        }
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }
    }
}
