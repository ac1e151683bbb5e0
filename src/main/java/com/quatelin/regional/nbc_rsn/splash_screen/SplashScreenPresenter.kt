/*
 * Runs the splash screen's startup flow: it polls the view on the main thread until the view
 * reports its config loaded. It then either asks the view to set up a sponsorship ad or finishes
 * the view. The ad listener shows the ad once it loads and finishes the view if it fails. getDelay
 * separately finishes the view after a timer.
 */
package com.quatelin.regional.nbc_rsn.splash_screen

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.quatelin.regional.nbc_rsn.analytics.TrackingHelper.PageInfo
import com.quatelin.regional.nbc_rsn.extensions.e
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit

class SplashScreenPresenter(private val view: SplashScreenContract.View?) : SplashScreenContract.Presenter {

    /**
     * Shared between the two halves of polling: the load checker's onNext writes it and the
     * takeUntil predicate reads it.
     */
    private var loaded = false

    init {
        view?.setPresenter(this)
    }

    override fun getPageInfo(): PageInfo = PageInfo(
        false,
        "",
        "",
        "",
        "Splash",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )

    /**
     * Ticks every checkInterval ms, first after one interval (500 gives ticks at 500, 1000, ...).
     * takeUntil tests its predicate after each tick reaches the checker, so the tick whose check
     * sets loaded also completes the stream and runs the checker's onComplete.
     */
    override fun getCheckConfigLoadedObservable(checkInterval: Long): DisposableObserver<Long> =
        Observable.interval(checkInterval, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil(configLoaded())
            .subscribeWith(getLoadChecker())

    /**
     * Ignores the tick value and only reads the flag set by the checker.
     */
    private fun configLoaded(): Predicate<Long> = Predicate { loaded }

    override fun getAdListener(): AdListener = object : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            view?.showSponsorshipsAd()
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            e(this, "Sponsorships ad fail to load with error code: ${loadAdError.code}")
            view?.finish()
        }
    }

    /**
     * Emits once after time seconds; both completion and error finish the view, so disposing the
     * returned observer is the way to stop that finish.
     */
    override fun getDelay(time: Long): DisposableObserver<Long> =
        Observable.timer(time, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Long>() {
                override fun onNext(interval: Long) {}

                override fun onError(throwable: Throwable) {
                    e(this, throwable.message)
                    view?.finish()
                }

                override fun onComplete() = view?.finish() ?: Unit

            })


    private fun getLoadChecker() = object : DisposableObserver<Long>() {
        override fun onNext(interval: Long) {
            // A null view counts as not loaded, so polling keeps going.
            loaded = view?.singleCheckIfLoaded() == true
        }

        override fun onError(throwable: Throwable) {
            e(this, throwable.message)
        }

        override fun onComplete() {
            // A null view or a disabled ad both take the finish branch.
            if (view?.isSponsorshipsSplashAdEnabled() == true) {
                view?.setUpSponsorshipsAd()
            } else {
                view?.finish()
            }
        }
    }

}
