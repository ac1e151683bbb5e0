package com.quatelin.leapsdk.authentication.concurrency

/**
 * Delegates are registered with ICMService.add and dropped with remove.
 */
interface ICMPlayerDelegate {

    /**
     * Stop the player playback
     */
    fun restrictPlayback(msg: String)
}
