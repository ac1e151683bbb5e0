/*
 * Defines the contract between a podcast player engine and its owner. Engine lists the playback,
 * seek and release operations. OnSavePlaybackValuesListener receives each episode's position and
 * window to persist, and the item it receives may be null.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.engine

import com.quatelin.regional.nbc_rsn.podcastplayer.models.PlaybackValuesItem

interface PodcastPlayerEngineContract {

    interface OnSavePlaybackValuesListener {

        fun onSavePlaybackValues(item: PlaybackValuesItem?)
    }

    interface Engine {
        fun initializePlayer()

        fun preparePlayerIfNeeded()

        fun playPlayback()

        fun pausePlayback()

        fun seekToPlayback(position: Long)

        fun stopPlayer(reset: Boolean)

        fun fastForwardInSec(sec: Long): Long

        fun rewindInSec(sec: Long): Long

        fun release(isPlaybackResumable: Boolean)

        fun getPlaybackCurrentPosition(): Long

        fun getPlaybackBufferedPosition(): Long
    }

}
