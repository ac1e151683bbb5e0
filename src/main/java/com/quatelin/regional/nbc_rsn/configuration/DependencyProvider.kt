/*
 * Lets listeners subscribe to and unsubscribe from updates of a dependency.
 */
package com.quatelin.regional.nbc_rsn.configuration

interface DependencyProvider<T> {

    fun addListener(listener: DependencyProviderListener<T>)

    fun removeListener(listener: DependencyProviderListener<T>)
}
