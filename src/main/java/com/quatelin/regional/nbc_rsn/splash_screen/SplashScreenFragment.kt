/*
 * Shows a full-screen Lottie animation while the hosting MainActivity's config and
 * LocalizationManager get ready, can then show a fading-in sponsorship ad, and finally removes
 * itself and routes the user onward. onCreate builds a SplashScreenPresenter around this fragment.
 * onViewCreated binds the views, starts the animation and adds the presenter's config-polling
 * observable to compositeDisposable. The SplashScreenContract.View overrides are what the
 * presenter is given to work with. finish removes the fragment, and the resulting onDestroyView
 * then reports completion to NavigationManager.
 */
package com.quatelin.regional.nbc_rsn.splash_screen

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.analytics.TrackingHelper.PageInfo
import com.quatelin.regional.nbc_rsn.analytics.TrackingHelper.TrackingHelper
import com.quatelin.regional.nbc_rsn.common.BaseFragment
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.extensions.toDp
import com.quatelin.regional.nbc_rsn.interstitial_ad.helpers.InterstitialAdHelper
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.utils.ActivityUtils
import com.quatelin.regional.nbc_rsn.utils.DisplayUtils
import com.quatelin.regional.nbc_rsn.utils.FtueUtil
import com.quatelin.regional.nbc_rsn.utils.LocationUtils

class SplashScreenFragment : BaseFragment(), SplashScreenContract.View {

    companion object{
        // default values to use if they didnt exist in the config
        private const val defaultAdSlotSizeWidth = 200
        private const val defaultAdSlotSizeHeight = 200
        /**
         * Fraction of the smaller screen dimension that the ad container is scaled to by the end
         * of its animation.
         */
        private const val defaultAdContainerSizePercentage = .18f
        /**
         * Summed with defaultAdAnimDuration/1000L, so it is in the same unit as that quotient. By
         * default 5 + 2 = 7 is passed to getDelay.
         */
        private const val defaultAdStayDuration = 5L
        private const val defaultAdAnimDuration = 2000L
        /**
         * Appended after the network code when the config gives no splash ad unit id.
         */
        private const val defaultAdUnitId = "0"
    }

    /**
     * Stays null until setPresenter is called. Every use is null-safe, so calls made before then
     * do nothing.
     */
    private var presenter: SplashScreenContract.Presenter? = null

    private var splashScreenAnimView : LottieAnimationView? = null

    private var sponsorshipsAdAnimBackgroundLinearLayout : LinearLayout? = null
    private var sponsorshipsAdContainerFrameLayout : FrameLayout? = null
    private var sponsorshipsAdTitleTextView : TextView? = null
    private var sponsorshipsAdView : AdManagerAdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is not kept here; this fragment only holds it once it arrives through
        // setPresenter.
        SplashScreenPresenter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        splashScreenAnimView = view.findViewById(R.id.splash_screen_anim)
        sponsorshipsAdAnimBackgroundLinearLayout = view.findViewById(R.id.splash_screen_sponsorships_ad_anim_background_linear_layout)
        sponsorshipsAdContainerFrameLayout = view.findViewById(R.id.splash_screen_sponsorships_ad_container_frame_layout)
        sponsorshipsAdTitleTextView = view.findViewById(R.id.splash_screen_sponsorships_ad_title_text_view)
        // The view fields must be assigned before start and checkConfigLoaded, which read them.
        start()
        checkConfigLoaded()
    }

    override fun onResume() {
        super.onResume()
        TrackingHelper.trackPageEvent(pageInfo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs for any view destruction, including the one caused by finish removing this
        // fragment.
        NavigationManager.getInstance().onSplashScreenComplete()
    }

    override fun getPageInfo() : PageInfo? = presenter?.getPageInfo()

    override fun setPresenter(presenter: SplashScreenContract.Presenter) {
        this.presenter = presenter
    }

    override fun singleCheckIfLoaded() : Boolean {
        // Both conditions are required, and the result is false when the activity is not a
        // MainActivity.
        return ((activity as? MainActivity)?.config != null) && LocalizationManager.isInitialized()
    }

    /**
     * Turns off hardware acceleration and stops the animation before navigating, so nothing keeps
     * running after removal.
     */
    override fun finish() {
        // stop the splash screen animation
        splashScreenAnimView?.run{
            useHardwareAcceleration(false)
            clearAnimation()
            if(isAnimating) cancelAnimation()
        }
        // activity can be null
        (activity as? MainActivity)?.run{
            TeamManager.getInstance()?.run {
                // Users with no team go to the team selector; users with teams on first launch see
                // the FAB outro. Otherwise neither screen is shown.
                if (usersTeams.isEmpty()) {
                    NavigationManager.getInstance().showTeamSelectorFragment()
                } else if(usersTeams.isNotEmpty() && FtueUtil.isAppFirstLaunch()){
                    NavigationManager.getInstance().showFabOutroFragment()
                }
            }
            LocationUtils.requestUserForLocationPermissions(this)
            // True only when TeamManager exists and usersTeams is non-null and non-empty. A null
            // instance falls to the elvis true, which negates to false.
            val shouldShowAdsInPageTwo = !(TeamManager.getInstance()?.usersTeams?.isNullOrEmpty() ?: true)
            if (shouldShowAdsInPageTwo && !FtueUtil.isAppFirstLaunch()){
                InterstitialAdHelper.showPageTwoInterstitialAdFragmentIfNecessary(this)
            }
            // Allowing state loss lets the removal go through even if the activity has already
            // saved its state.
            supportFragmentManager?.beginTransaction()?.remove(this@SplashScreenFragment)?.commitAllowingStateLoss()
        }
    }

    override fun setUpSponsorshipsAd() {
        // The ad view is built and added to the container only once, but every call sets sizes and
        // listener again and requests a fresh ad.
        if (sponsorshipsAdView == null){
            // build ad view object manually
            sponsorshipsAdView = AdManagerAdView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                sponsorshipsAdContainerFrameLayout?.addView(this)
                val config = (activity as? MainActivity)?.config
                // With no network code, only the slot id is used; with no config at all, the id is
                // just defaultAdUnitId.
                adUnitId = (config?.ads?.networkCode ?: "") + (config?.ads?.sponsorshipSplashAdUnitId ?: defaultAdUnitId)
            }
        }

        // If sponsorshipsAdView is still null here, the elvis after this block calls finish
        // instead of loading an ad.
        sponsorshipsAdView?.apply {
            val config = (activity as? MainActivity)?.config
            setAdSizes(AdSize(
                config?.ads?.sponsorAdSlotSize?.width ?: defaultAdSlotSizeWidth,
                config?.ads?.sponsorAdSlotSize?.height ?: defaultAdSlotSizeHeight
            ))
            adListener = presenter?.getAdListener()
            loadAd(AdManagerAdRequest.Builder().build())
        } ?: finish()
    }

    /**
     * A missing activity, config or ads section counts as disabled.
     */
    override fun isSponsorshipsSplashAdEnabled() : Boolean = (activity as? MainActivity)?.config?.ads?.sponsorshipSplashAdsEnabled ?: false

    override fun showSponsorshipsAd() {
        // show the sponsorships ad container
        sponsorshipsAdAnimBackgroundLinearLayout?.apply {
            // Starts fully transparent so the container fades from 0 to 1 alpha over
            // defaultAdAnimDuration milliseconds.
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(defaultAdAnimDuration)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }

        // target size of the ad container, a fraction of the smaller screen dimension
        val numDpSmallerAtEndOfAnim = context?.run {
            // determine which of the screen dimensions is smaller
            if(DisplayUtils.getScreenWidth(this) <= DisplayUtils.getScreenHeight(this))
                // For example, a 1080 by 1920 screen picks the width: 1080 × 0.18 = 194.4, then
                // converted by toDp. Without a context, 40 is used.
                toDp(DisplayUtils.getScreenWidth(this) * defaultAdContainerSizePercentage)
            else
                toDp(DisplayUtils.getScreenHeight(this) * defaultAdContainerSizePercentage)
        } ?: 40f
        // can only get the dimensions of a view once it is drawn, so use the viewTreeObserver to always get accurate measurements
        sponsorshipsAdContainerFrameLayout?.viewTreeObserver?.addOnGlobalLayoutListener( object : ViewTreeObserver.OnGlobalLayoutListener {
            // The listener is removed first, so the correction runs on the first layout pass only.
            override fun onGlobalLayout() {
                // stop listening
                sponsorshipsAdContainerFrameLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                sponsorshipsAdContainerFrameLayout?.apply {
                    // perform pivot correction
                    pivotX = width / 2f
                    // A top-centre pivot keeps the top edge and horizontal centre in place while
                    // the container shrinks.
                    pivotY = 0f
                    // perform size correction
                    if (width != 0 && height != 0) {
                        // Scale is the target divided by the current size, both in dp. For
                        // example, a 72 target over a 200 dp width gives 0.36. Width and height
                        // are scaled separately, so the aspect ratio can change, and the zero
                        // check avoids dividing by zero.
                        scaleX = numDpSmallerAtEndOfAnim.div(toDp(width))
                        scaleY = numDpSmallerAtEndOfAnim.div(toDp(height))
                    }
                }
            }
        }
        )

        if (LocalizationManager.isInitialized()){
            // Localized title when available, else the bundled string resource.
            sponsorshipsAdTitleTextView?.text = LocalizationManager.SponsorshipsAd.AdTitle
        } else {
            sponsorshipsAdTitleTextView?.text = getString(R.string.sponsorships_ad_title)
        }

        // wait for the ad duration plus the animation duration
        presenter?.let{ la ->
            compositeDisposable?.let{
                val config = (activity as? MainActivity)?.config
                // The delay is added only when both presenter and compositeDisposable exist.
                // Otherwise nothing schedules it here.
                it.add(la.getDelay((config?.ads?.sponsorshipSplashAdsDuration ?: defaultAdStayDuration) + defaultAdAnimDuration/1000L))
            }
        }
    }

    /**
     * Does nothing when the activity is not a MainActivity, leaving the animation view in its
     * layout state.
     */
    private fun start() {
        (activity as? MainActivity)?.let {
            // hide fab
            it.hideFab()
            // set status bar color
            ActivityUtils.setStatusBarColor(it, Color.BLACK)
            // start splash screen animation
            splashScreenAnimView?.run {
                visibility = View.VISIBLE
                useHardwareAcceleration()
                // Inside this block, it is the Resources object, which shadows the activity. The
                // asset folder is set before the animation, so Lottie can resolve its image
                // references.
                it.resources?.let {
                    setImageAssetsFolder(it.getString(R.string.splash_screen_animation_asset_directory))
                    setAnimation(it.getString(R.string.splash_screen_animation_filename))
                    playAnimation()
                }
            }
        }
    }

    private fun checkConfigLoaded() {
        // start loading loop
        (activity as? MainActivity)?.resources?.run {
            presenter?.run {
                // The polling interval comes from an integer resource and is passed in
                // milliseconds.
                compositeDisposable?.add(getCheckConfigLoadedObservable(getInteger(R.integer.splash_screen_check_duration_ms).toLong()))
            }
        }
    }

    /**
     * This layout must hold the four ids looked up in onViewCreated. A missing one leaves its
     * field null, and the null-safe calls then skip it.
     */
    override fun getLayout(): Int = R.layout.fragment_splash_screen

}
