package com.nbc.quatelin.ads.decoder.adobe

import com.adobe.mediacore.metadata.TimedMetadata
import com.adobe.mediacore.utils.NumberUtils
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.CueType
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.IMidroll
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.decoder.IAdMarkerDecoder

/**
 * Decodes the player's own splice-out cues: "#EXT-X-CUE-OUT", or "#EXT-X-CUE" with TYPE=SpliceOut
 * that is not a resumption (no ELAPSED), with ID and DURATION (seconds). The CAID, if any, is the
 * midroll's value.
 */
class AdobeAdMarkerDecoder : IAdMarkerDecoder {

    override fun isApplicable(timedMetadata: TimedMetadata): Boolean {
        val metadata = timedMetadata.metadata
        return when (timedMetadata.name) {
            "#EXT-X-CUE-OUT" -> true
            "#EXT-X-CUE" -> metadata.getValue("TYPE").equals("SpliceOut", true) && !metadata.containsKey("ELAPSED")
            else -> false
        }
    }

    override fun decode(timedMetadata: TimedMetadata): IMidroll? {
        val metadata = timedMetadata.metadata
        val id = metadata.getValue("ID") ?: return null
        val duration = NumberUtils.parseNumber(metadata.getValue("DURATION"), 0L) * 1000
        if (duration <= 0L) {
            return null
        }
        return AdobeMidroll(id, timedMetadata.time, duration, "CAID", metadata.getValue("CAID") ?: "", CueType.AD)
    }

    data class AdobeMidroll(
        override val id: String,
        override val time: Long,
        override val duration: Long,
        override val key: String,
        override val value: String,
        override val cueType: CueType
    ) : IMidroll
}
