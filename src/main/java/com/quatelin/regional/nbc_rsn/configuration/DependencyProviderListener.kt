/*
 * Receives each new dependency through onNext, or a failure through onError.
 */
package com.quatelin.regional.nbc_rsn.configuration

interface DependencyProviderListener<T> {

    fun onNext(dependency: T)

    fun onError(e: Exception)
}
