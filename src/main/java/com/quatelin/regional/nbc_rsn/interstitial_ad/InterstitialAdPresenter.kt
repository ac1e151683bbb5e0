package com.quatelin.regional.nbc_rsn.interstitial_ad

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.quatelin.regional.nbc_rsn.extensions.e
import com.quatelin.regional.nbc_rsn.interstitial_ad.models.PageTwoInterstitialAd

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver

import java.util.concurrent.TimeUnit

/**
 * Presenter that manages the interstitial ad screen so that the main activity can wait until the ad
 * is completed before continuing the navigation.
 */
class InterstitialAdPresenter(private val view: InterstitialAdContract.View?) : InterstitialAdContract.Presenter {

    /**
     * Set up the view so that the view knows who the presenter is for this view.
     */
    init {
        // Registering from init means constructing the presenter is enough to wire it to the view.
        view?.setPresenter(this)
    }

    /**
     * Creates and returns the AdListener used with the AdManagerAdView for the page two
     * interstitial ad. This will handle what to do once the ad loads as well as if an error occurs.
     *
     * @param mItem             Interstitial ad to be loaded in the AdManagerAdView.
     * @return                  AdListener for the AdManagerAdView to handle the load events.
     */
    override fun getAdListener(mItem: PageTwoInterstitialAd?): AdListener {
        return object : AdListener() {
            /**
             * The view then scales the ad and starts the display delay.
             */
            override fun onAdLoaded() {
                super.onAdLoaded()
                //Show the ad to the user.
                view?.showAdView(mItem)
            }

            /**
             * Any load failure ends the screen so navigation is not blocked. Only the error code
             * is logged.
             */
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                e(this, "Page two interstitial ad fail to load with error code: " + loadAdError.code)
                view?.finish()
            }
        }
    }

    /**
     * Will wait the given [time] and then return after this time has passed.
     *
     * @param time             Duration in milliseconds to wait before completing the observable.
     * @return                 Observer of a single [Long] tick emitted once the time has passed.
     *                         If [onComplete] is invoked with no errors, then the time has
     *                         successfully passed.
     */
    override fun getDelay(time: Long): DisposableObserver<Long> =
        Observable.timer(time, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Long>() {
                // The timer emits a single 0 and then completes. Completion, not this tick, is the
                // signal used.
                override fun onNext(tick: Long) {

                }

                // An error also finishes the screen, so the ad never stays up indefinitely.
                override fun onError(throwable: Throwable) {
                    e(this, throwable)
                    view?.finish()
                }

                // observeOn(mainThread) makes finish, and its fragment transaction, run on the
                // main thread.
                override fun onComplete() {
                    view?.finish()
                }
            })
}
