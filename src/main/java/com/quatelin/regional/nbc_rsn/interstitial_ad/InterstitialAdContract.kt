package com.quatelin.regional.nbc_rsn.interstitial_ad

import com.google.android.gms.ads.AdListener
import com.quatelin.regional.nbc_rsn.interstitial_ad.models.PageTwoInterstitialAd

import io.reactivex.observers.DisposableObserver

/**
 * The presenter registers itself with the view through setPresenter, so each View is paired with
 * exactly one Presenter.
 */
interface InterstitialAdContract {
    interface View {
        /**
         * Set the presenter for this view.
         *
         * @param presenter         Presenter that controls all logic for this feature.
         */
        fun setPresenter(presenter: Presenter?)

        /**
         * Calls the navigation manager to complete the page two interstitial ad.
         */
        fun finish()

        /**
         * If the page two interstitial ad has been loaded and is ready to be displayed to the user.
         *
         * @param mItem             Interstitial ad to be loaded to the screen for the user to
         *                          interact with.
         */
        fun showAdView(mItem: PageTwoInterstitialAd?)
    }

    /**
     * Load results from getAdListener drive View.showAdView or View.finish. getDelay subscribes
     * immediately, so the returned observer is already running, and disposing it cancels the
     * pending finish.
     */
    interface Presenter {
        /**
         * Creates and returns the AdListener used with the AdManagerAdView for the page two
         * interstitial ad. This will handle what to do once the ad loads as well as if an error
         * occurs.
         *
         * @param mItem             Interstitial ad to be loaded in the AdManagerAdView.
         * @return                  AdListener for the AdManagerAdView to handle the load events.
         */
        fun getAdListener(mItem: PageTwoInterstitialAd?): AdListener

        /**
         * Will wait the given [time] and then return after this time has passed.
         *
         * @param time             Duration in milliseconds to wait before completing the
         *                         observable.
         * @return                 Observer of a single [Long] tick emitted once the time has
         *                         passed. If [onComplete] is invoked with no errors, then the
         *                         time has successfully passed.
         */
        fun getDelay(time: Long): DisposableObserver<Long>

    }
}
