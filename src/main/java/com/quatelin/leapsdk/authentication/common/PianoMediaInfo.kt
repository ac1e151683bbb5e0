/*
 * Holds one asset's media details as non-null strings for callers that read them through the token
 * service provider interface.
 */
package com.quatelin.leapsdk.authentication.common

import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceMediaInfoProvider
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceStreamCDN

/**
 * Kotlin lets a non-null String val override the interface's nullable String vals, so none of
 * these values can be null.
 */
data class PianoMediaInfo(override val assetId: String,
                          override val channel: String,
                          override val pid: String,
                          override val authenticationType: String,
                          override val requestorId: String,
                          override val cdns: List<NBCTokenServiceStreamCDN>)
    : NBCTokenServiceMediaInfoProvider
