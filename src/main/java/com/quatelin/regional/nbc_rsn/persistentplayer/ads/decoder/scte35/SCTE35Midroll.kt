/*
 * A midroll built from a decoded SCTE-35 MPU UPID. Id, time and duration come from the tag, while
 * key, value and cue type are read through to the nested cue data on each access.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.ads.decoder.scte35

import com.quatelin.regional.nbc_rsn.persistentplayer.ads.CueType
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.IMidroll

data class SCTE35Midroll(
    override val id: String,
    override val time: Long,
    override val duration: Long,
    val upidTypeMPU: UPIDTypeMPU
) : IMidroll {

    override val key: String
        get() = upidTypeMPU.cueData.key

    override val value: String
        get() = upidTypeMPU.cueData.value

    override val cueType: CueType
        get() = upidTypeMPU.cueData.cueType

}
