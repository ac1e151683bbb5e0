/*
 * Shows a Google Ad Manager banner inside an inner ScrollView, between two white spacer views that
 * are each half the screen height, and scrolls that ScrollView as the holder moves so the ad seems
 * to move at its own rate. On construction the cover views are hidden. After the container's first
 * global layout, the listener removes itself and appends the top spacer, the ad and the bottom
 * spacer, in that order. When the ad loads, the covers are shown. Callers drive animatePos, whose
 * rvPosY argument is used only when no RecyclerView ancestor exists.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.Config.Ads
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.team_feed.components.ViewHolderTypeBase
import com.quatelin.regional.nbc_rsn.utils.DisplayUtils

class ViewHolderParallaxAd(
    val context: Context,
    val team: Team,
    val view: View,
    viewType: Int,
    val ads: Ads? = null
) :
    ViewHolderTypeBase(view, viewType) {

    private var adContainerScrollView =
        view.findViewById<ScrollView>(R.id.ad_container_scroll_view)!!
    private var adContainerLinearLayout =
        view.findViewById<LinearLayout>(R.id.ad_container_linear_layout)!!
    private val adCoverWindowView = view.findViewById<View>(R.id.ad_cover_window_view)!!
    private val adCoverTopEdgeView = view.findViewById<View>(R.id.ad_cover_top_edge_view)!!
    private val adCoverBottomEdgeView = view.findViewById<View>(R.id.ad_cover_bottom_edge_view)!!
    private var adTopView: View? = null
    private var adBottomView: View? = null
    private var adView: AdManagerAdView? = null

    private val DEFAULT_AD_WIDTH_DP = 300
    private val DEFAULT_AD_HEIGHT_DP = 250
    /**
     * Subtracted from both scroll targets in animatePos, which moves the ad window up by this many
     * pixels.
     */
    private val DEFAULT_AD_SCROLL_OFFSET_PX = 100

    init {
        hideAdCoverViews()

        adContainerLinearLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes the setup run on the first layout only; the
                // null checks in each setUp method also stop duplicates.
                adContainerLinearLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // addView appends, so this call order keeps the ad between the two spacers.
                setUpAdTopView()
                setUpAd()
                setUpAdBottomView()
            }
        })
    }

    fun animatePos(rvPosY: Float) {
        var parent = view.parent

        // Walk up to the enclosing RecyclerView, stopping at the root if there is none
        while (parent != null && parent !is RecyclerView) {
            parent = parent.parent
        }

        var recyclerView = if (parent is RecyclerView) {
            (parent as RecyclerView).height.toFloat()
        } else {
            // With no RecyclerView ancestor, the usable height is the screen height minus the
            // caller's Y position.
            com.quatelin.regional.nbc_rsn.utils.DisplayUtils.getScreenHeight(context) - rvPosY
        }

        // This is two-thirds of the height and marks where the scroll stops following the holder.
        // For a height of 1800, it is 1200.
        var rvHeightHalf = (recyclerView * 2.0f) / 3.0f

        val posY = view.y
        val endPoint = rvHeightHalf + (recyclerView / 2.0f)

        // For a height of 1800, endPoint is 1200 + 900 = 2100, and the fixed target is 2000.
        val end = endPoint - DEFAULT_AD_SCROLL_OFFSET_PX


        // Above the threshold, the target follows the holder. For example, posY 300 gives 300 +
        // 900 - 100 = 1100. At posY 1200 both branches give 2000, so the scroll does not jump.
        if (posY <= rvHeightHalf) {
            val start = posY + (recyclerView / 2.0f)
            adContainerScrollView.scrollTo(0, (start - DEFAULT_AD_SCROLL_OFFSET_PX).toInt())
        } else {
            adContainerScrollView.scrollTo(0, end.toInt())
        }

    }

    private fun setUpAdTopView() {
        if (adTopView == null) {
            adTopView = View(context)
            val height = com.quatelin.regional.nbc_rsn.utils.DisplayUtils.getScreenHeight(context)
            // Each spacer is half the screen height, for example 960 px on a 1920 px screen. This
            // gives the inner ScrollView room to scroll the ad in both directions.
            val newHeight = (height / 2.0f).toInt()
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                newHeight
            )
            params.gravity = Gravity.CENTER_HORIZONTAL
            adTopView!!.apply {
                layoutParams = params
                setBackgroundColor(Color.WHITE)
            }

            adContainerLinearLayout.addView(adTopView)
        }
    }

    private fun setUpAdBottomView() {
        if (adBottomView == null) {
            adBottomView = View(context)

            val height = com.quatelin.regional.nbc_rsn.utils.DisplayUtils.getScreenHeight(context)
            val newHeight = (height / 2.0f).toInt()
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                newHeight
            )
            params.gravity = Gravity.CENTER_HORIZONTAL
            adBottomView!!.apply {
                layoutParams = params
                setBackgroundColor(Color.WHITE)
            }
            adContainerLinearLayout.addView(adBottomView)
            // This is the last child to be added, so the container is remeasured once, with all
            // three children in place.
            adContainerLinearLayout.invalidate()
            adContainerLinearLayout.requestLayout()
        }
    }

    private fun setUpAd() {
        if (adView == null) {
            adView = AdManagerAdView(context)

            val density = context.resources.displayMetrics.density

            val parentWidth = adContainerLinearLayout.width

            // The banner size and ad unit id are set only when the config supplies them.
            ads?.parallaxAdSetSize?.let { parallaxSize ->
                adView?.setAdSizes(AdSize(parallaxSize.width, parallaxSize.height))
            }

            ads?.networkCode?.let { networkCode ->
                adView?.adUnitId = team.getParallaxAdUnitId(networkCode)
            }

            adView?.adListener = getAdListener()

            val adRequest = AdManagerAdRequest.Builder().build()

            adView?.let {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER_HORIZONTAL

                it.layoutParams = params
                adContainerLinearLayout.addView(it)
            }

            adView?.loadAd(adRequest)
        }
    }

    private fun getAdListener(): AdListener {
        return object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // The covers stay GONE from init until this callback, so they appear only after an
                // ad has loaded. Nothing here hides them again.
                showAdCoverViews()
            }
        }
    }

    private fun showAdCoverViews() {
        adCoverWindowView.visibility = View.VISIBLE
        adCoverTopEdgeView.visibility = View.VISIBLE
        adCoverBottomEdgeView.visibility = View.VISIBLE
    }

    private fun hideAdCoverViews() {
        adCoverWindowView.visibility = View.GONE
        adCoverTopEdgeView.visibility = View.GONE
        adCoverBottomEdgeView.visibility = View.GONE
    }

}
