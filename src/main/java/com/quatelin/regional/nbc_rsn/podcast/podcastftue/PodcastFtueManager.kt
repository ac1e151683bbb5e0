/*
 * Keeps one shared CompositeDisposable of Long observers so they can be added, removed one at a
 * time, or cleared together. Each call is logged with the team name passed in. The constructor is
 * private, so every caller goes through the companion object and shares this one container.
 */
package com.quatelin.regional.nbc_rsn.podcast.podcastftue

import com.quatelin.regional.nbc_rsn.extensions.d

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver

class PodcastFtueManager private constructor() {
    companion object {

        private val compositeDisposable = CompositeDisposable()

        fun addDisposable(disposableObserver: DisposableObserver<Long>?, teamName: String) {
            if (disposableObserver != null) {
                compositeDisposable.add(disposableObserver)
                d ("This is the enter point: podcast update ftue add disposable succeeded: $teamName")
            } else {
                d ("This is the enter point: podcast update ftue add disposable failed (null): $teamName")
            }
        }

        fun removeDisposable(disposableObserver: DisposableObserver<Long>?, teamName: String) {
            // Null or already-disposed observers are only logged. CompositeDisposable.remove also
            // disposes the observer it takes out.
            if (disposableObserver != null && !disposableObserver.isDisposed) {
                compositeDisposable.remove(disposableObserver)
                d ("This is the enter point: podcast update ftue remove disposable succeeded: $teamName")
            } else {
                d ("This is the enter point: podcast update ftue remove disposable failed (null or disposed): $teamName")
            }
        }

        fun removeAllObservers () {
            // clear() disposes every held observer but keeps the container usable, so later
            // addDisposable calls still work.
            compositeDisposable.clear()
            d ("This is the enter point: data menu ftue all DOs are removed")
        }

    }
}
