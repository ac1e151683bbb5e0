/*
 * Holds the cue type, key and value read from MPU cue JSON.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.ads.decoder.scte35

import com.quatelin.regional.nbc_rsn.persistentplayer.ads.CueType

data class CueData(val cueType: CueType, val key: String, val value: String)
