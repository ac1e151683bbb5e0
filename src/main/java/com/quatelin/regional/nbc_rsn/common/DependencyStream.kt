package com.quatelin.regional.nbc_rsn.common

import io.reactivex.Observable

/**
 * Provides a stream of a certain dependency type. Useful when an object will need to react when a certain
 * dependency becomes known after the object is constructed.
 */
interface DependencyStream<T> {
    /**
     * Emits the dependency once it is available.
     */
    fun getDependency(): Observable<T>
}
