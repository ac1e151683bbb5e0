package com.quatelin.regional.nbc_rsn.common

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * A DependencyStream that its owner feeds. Subscribers get the latest value at once and every
 * later one; an error published while they listen ends their subscription with it.
 */
class MutableDependencyStream<T : Any> : DependencyStream<T> {

    private val values = BehaviorSubject.create<T>()
    private val errors = PublishSubject.create<Exception>()

    fun publish(dependency: T) {
        values.onNext(dependency)
    }

    fun publish(e: Exception) {
        errors.onNext(e)
    }

    override fun getDependency(): Observable<T> =
        Observable.merge(values, errors.flatMap { Observable.error<T>(it) })
}
