package com.quatelin.regional.nbc_rsn.interstitial_ad

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.BaseFragment
import com.quatelin.regional.nbc_rsn.common.InterceptTouchEventLinearLayout
import com.quatelin.regional.nbc_rsn.extensions.toPx
import com.quatelin.regional.nbc_rsn.interstitial_ad.helpers.InterstitialAdHelper
import com.quatelin.regional.nbc_rsn.interstitial_ad.models.PageTwoInterstitialAd
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.utils.DisplayUtils

/**
 * Interstitial ad fragment that displays the page two interstitial ad to the user. This is used on
 * the main activity.
 */
class InterstitialAdFragment(private val regionName: String = "") : BaseFragment(), InterstitialAdContract.View {

    /**
     * Root constraint layout for the fragment.
     */
    private var rootConstraintLayout: ConstraintLayout? = null

    /**
     * Lottie animation view that displays while the ad is loading.
     */
    private var lottieAnimationView: LottieAnimationView? = null

    /**
     * Ad linear layout that contains the interstitial ad loaded from the ad server.
     */
    private var adLinearLayout: InterceptTouchEventLinearLayout? = null

    /**
     * Presenter for the fragment.
     */
    private var presenter: InterstitialAdContract.Presenter? = null

    /**
     * Ad view that loads the page two interstitial ad.
     */
    private var adView: AdManagerAdView? = null

    /**
     * Layout for the fragment.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_interstitial_ad
    }

    /**
     * Creation of the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is not stored here. Its init calls setPresenter(this), which is what keeps
        // it referenced.
        InterstitialAdPresenter(this)
    }

    /**
     * Do any clean up as this fragment is being destroyed.
     */
    override fun onDestroy() {
        // The ad view leaves its container before it is destroyed. Nulling it makes later
        // resume/pause calls skip it.
        adLinearLayout?.removeAllViews()
        adView?.destroy()
        adView = null
        super.onDestroy()
    }

    /**
     * Setup the UI for the fragment once it has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootConstraintLayout = view.findViewById(R.id.interstitial_ad_root_constraint_layout)
        lottieAnimationView = view.findViewById(R.id.interstitial_ad_lottie_animation_view)
        adLinearLayout =
            view.findViewById(R.id.interstitial_ad_linear_layout)
        // Added visible, the fragment gets no onHiddenChanged(false): the ad is set up here.
        if (!isHidden) {
            setUpPageTwoInterstitialAdIfNecessary()
        }
    }

    /**
     * Finish the ad view and tell the navigation manager that the ad is complete.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Completion is reported whenever the view is torn down, including after finish() removes
        // this fragment, so navigation always continues.
        NavigationManager.getInstance().onPageTwoInterstitialAdComplete()
    }

    /**
     * Resume the animation and playback of the ad view.
     */
    override fun onResume() {
        super.onResume()
        // The Lottie is set up again and replayed on every resume.
        setUpAndShowLottieAnimation()
        adView?.resume()
    }

    /**
     * Pause the animation and playback of the ad view.
     */
    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    /**
     * Setup the ad view once this fragment is no longer hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each transition to visible rebuilds the ad view.
        if (!hidden) {
            setUpPageTwoInterstitialAdIfNecessary()
        }
    }

    /**
     * Set the presenter for this view.
     *
     * @param presenter         Presenter that controls all logic for this feature.
     */
    override fun setPresenter(presenter: InterstitialAdContract.Presenter?) {
        this.presenter = presenter
    }

    /**
     * Calls the navigation manager to complete the page two interstitial ad.
     */
    override fun finish() {
        //Remove Lottie animation
        lottieAnimationView?.apply {
            useHardwareAcceleration(false)
            clearAnimation()
            if (isAnimating)
                cancelAnimation()
        }

        (activity as? MainActivity)?.apply {
            // commitAllowingStateLoss lets the removal run even when an ad callback or the timer
            // fires after state was saved.
            supportFragmentManager?.beginTransaction()
                ?.remove(this@InterstitialAdFragment)
                ?.commitAllowingStateLoss()
        }
    }

    /**
     * Shows the ad of the interstitial ad once it is loaded.
     */
    override fun showAdView(mItem: PageTwoInterstitialAd?) {
        //Quickly fade out the Lottie animation
        lottieAnimationView?.animate()?.alpha(0f)?.setDuration(500)?.setInterpolator(
            AccelerateDecelerateInterpolator())?.start()
        //Take the ad view, resize the width and height if necessary (scaleX/scaleY), then use
        // InterstitialAdContract.Presenter.getDelay to finish the fragment after the set amount
        // of seconds.

        adView?.apply {
            // Sizes are read only after the first layout, when the ad view has measured
            // dimensions. The listener removes itself so scaling and the delay run once.
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                    oldTop: Int, oldRight: Int, oldBottom: Int) {
                    adView?.removeOnLayoutChangeListener(this)

                    // Fallback order is container size, then screen size, then 1. A container that
                    // exists but is not laid out gives 0, not a fallback.
                    val screenWidth = adLinearLayout?.width?.toFloat() ?: this@InterstitialAdFragment.context?.let { c ->
                        DisplayUtils.getScreenWidth(c).toFloat()
                    } ?: 1f
                    val screenHeight = adLinearLayout?.height?.toFloat() ?: this@InterstitialAdFragment.context?.let { c ->
                        DisplayUtils.getScreenHeight(c).toFloat()
                    } ?: 1f

                    // Prefers the measured size and uses the slot size in px only when the
                    // measured value is 0. This keeps the ratio based on what was actually drawn.
                    val adWidth = adView?.let { v ->
                        if (v.width.toFloat() > 0f)
                            v.width.toFloat()
                        else mItem?.adSlotWidth?.toPx()?.toFloat() ?: 1f
                    } ?: mItem?.adSlotWidth?.toPx()?.toFloat() ?: 1f

                    val adHeight = adView?.let { v ->
                        if (v.height.toFloat() > 0f)
                            v.height.toFloat()
                        else mItem?.adSlotHeight?.toPx()?.toFloat() ?: 1f
                    } ?: mItem?.adSlotHeight?.toPx()?.toFloat() ?: 1f

                    val widthScale = screenWidth / adWidth
                    val heightScale = screenHeight / adHeight
                    // Scales uniformly to fit inside the container. For example, a 1080x1920
                    // container and a 300x250 ad give 3.6 and 7.68, so the scale is 3.6 and the ad
                    // fills the width.
                    val scale = Math.min(widthScale, heightScale)

                    // A zero slot size makes the division above produce Infinity or NaN without
                    // throwing. This guard discards that result and ends the screen.
                    if (adWidth > 0f && adHeight > 0f) {
                        adView?.apply {
                            scaleX = scale
                            scaleY = scale
                        }
                        presenter?.let { p ->
                            compositeDisposable?.let {
                                // The ad stays up for 3000 ms, then the delay observer calls
                                // finish. With no presenter or disposable container, the screen
                                // ends at once.
                                it.add(p.getDelay(3000))
                            } ?: finish()
                        } ?: finish()
                    } else
                        finish()
                }
            })
        } ?: finish()
    }

    /**
     * Setup the Lottie and have it start playing.
     */
    private fun setUpAndShowLottieAnimation() {
        (activity as? MainActivity)?.let { activity ->
            lottieAnimationView?.apply {
                // Turned back off in finish() when the animation is removed.
                useHardwareAcceleration()

                activity.resources?.let { r ->
                    r.getString(R.string.splash_screen_animation_asset_directory)?.let {
                        setImageAssetsFolder(it)
                    }

                    r.getString(R.string.splash_screen_animation_filename)?.let {
                        setAnimation(it)
                    }

                    playAnimation()
                }
            }
        }
    }

    /**
     * If a loaded interstitial ad exists for the region then load this ad into the fragment and
     * show it to the user.
     */
    private fun setUpPageTwoInterstitialAdIfNecessary() {
        // With no loaded ad for this region, the screen ends immediately instead of showing only
        // the animation.
        InterstitialAdHelper.getAdLoadedPageTwoInterstitialAd(regionName)?.let { ad ->
            //Remove the AdManagerAdView if necessary and recreate it.
            adLinearLayout?.removeAllViews()
            // Destroying the previous view keeps only one ad view, and one listener, in the
            // container.
            adView?.destroy()
            adView = null
            setUpAdView(ad)
        } ?: finish()
    }

    /**
     * Sets up an AdManagerAdView, loads the interstitial ad from the server, and then has the
     * screen display the page two interstitial ad to the user.
     */
    private fun setUpAdView(mItem: PageTwoInterstitialAd) {
        // Without a context, the fragment is not attached and no ad view can be built, so the
        // screen ends.
        context?.let { ctx ->
            val activity = activity as? MainActivity
            val config = activity?.config
            adView = AdManagerAdView(ctx)
            // AdSize takes dp, and toInt truncates any fraction of the slot size.
            adView?.setAdSizes(AdSize(mItem.adSlotWidth.toInt(), mItem.adSlotHeight.toInt()))

            // The ad unit id is the network code prefix followed by the item's ad unit id. Without
            // config, no id is set.
            config?.ads?.networkCode?.let { adUnit ->
                adView?.adUnitId = adUnit + mItem.adUnitId
            }

            val adRequest = AdManagerAdRequest.Builder().build()

            adView?.adListener = presenter?.getAdListener(mItem)
            adView?.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            // Attached before loadAd so the view gets laid out, which the layout listener in
            // showAdView depends on.
            adView?.let { adLinearLayout?.addView(it) }
            adView?.loadAd(adRequest)
        } ?: finish()
    }
}
