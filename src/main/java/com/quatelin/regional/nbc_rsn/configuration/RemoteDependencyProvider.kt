/*
 * A provider of a dependency fetched from url, exposing its latest value and a stream of updates.
 */
package com.quatelin.regional.nbc_rsn.configuration

import com.quatelin.regional.nbc_rsn.common.DependencyStream

import java.net.URL

interface RemoteDependencyProvider<T> : DependencyProvider<T> {

    val dependencyStream: DependencyStream<T>

    var url: URL

    var dependency: T
}
