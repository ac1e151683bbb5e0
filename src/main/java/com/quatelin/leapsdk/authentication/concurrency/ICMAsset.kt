/*
 * Two read-only flags describing the asset passed to getLicense.
 */
package com.quatelin.leapsdk.authentication.concurrency

interface ICMAsset {

    val isGold: Boolean

    val isFree: Boolean
}
