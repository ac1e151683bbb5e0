package com.quatelin.regional.nbc_rsn.persistentplayer.ads

/**
 * An ad cue decoded from a stream's timed metadata: where it starts and how long it lasts (ms),
 * and the key/value that the cue carries.
 */
interface IMidroll {
    val id: String
    val time: Long
    val duration: Long
    val key: String
    val value: String
    val cueType: CueType
}
