package com.quatelin.leapsdk.authentication.concurrency

import androidx.lifecycle.LifecycleObserver

/**
 * Extends LifecycleObserver so an implementation can be attached to an Android Lifecycle and
 * follow its owner; reset clears all service state.
 */
interface ICMService : LifecycleObserver {

    /**
     * Add a player delegate to the CM service.
     * @param cmPlayerDelegate
     */
    fun add(cmPlayerDelegate: ICMPlayerDelegate)

    /**
     * Remove the player delegate if it was in the CM service.
     * @param cmPlayerDelegate
     */
    fun remove(cmPlayerDelegate: ICMPlayerDelegate)

    /**
     * Update the CM player state
     * @param playerState is instance of CMPlayerState represent state of player
     */
    fun playerStateChange(playerState: CMPlayerState)

    /**
     * Load MVPD License
     * @param asset the asset to load the license for
     * @param cmCompletion receives the CMResult of the CM operation
     */
    fun getLicense(asset: ICMAsset, cmCompletion: (CMResult) -> Unit)

    /**
     * Reset all properties in CM Service
     */
    fun reset()
}
