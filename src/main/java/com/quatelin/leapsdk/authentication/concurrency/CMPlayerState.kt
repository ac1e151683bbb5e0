/*
 * Two playback states a player reports to the concurrency service.
 */
package com.quatelin.leapsdk.authentication.concurrency

enum class CMPlayerState {
    PLAYING, PAUSED
}
