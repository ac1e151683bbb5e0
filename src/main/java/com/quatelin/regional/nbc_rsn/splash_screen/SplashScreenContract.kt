/*
 * Defines the view and presenter interfaces for the splash screen. The view is given its presenter
 * through setPresenter. The presenter supplies RxJava observers for timed waits and config-load
 * checks, tracking page info and an ad listener.
 */
package com.quatelin.regional.nbc_rsn.splash_screen

import com.google.android.gms.ads.AdListener
import com.quatelin.regional.nbc_rsn.analytics.TrackingHelper.PageInfo
import io.reactivex.observers.DisposableObserver

interface SplashScreenContract {
    interface View {
        fun setPresenter(presenter: Presenter)
        fun finish()
        fun singleCheckIfLoaded(): Boolean
        fun isSponsorshipsSplashAdEnabled(): Boolean
        fun setUpSponsorshipsAd()
        fun showSponsorshipsAd()
    }

    interface Presenter {
        /**
         * Returns a DisposableObserver of Long values, so the caller can dispose it to stop
         * receiving them.
         */
        fun getDelay(time: Long): DisposableObserver<Long>
        fun getCheckConfigLoadedObservable(checkInterval: Long): DisposableObserver<Long>
        fun getPageInfo(): PageInfo
        fun getAdListener(): AdListener
    }
}
