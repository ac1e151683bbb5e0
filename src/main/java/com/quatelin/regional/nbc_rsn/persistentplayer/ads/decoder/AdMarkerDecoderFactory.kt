/*
 * Chooses an ad marker decoder for a timed metadata item by asking each held decoder whether it
 * applies.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.ads.decoder

import com.adobe.mediacore.metadata.TimedMetadata
import com.nbc.quatelin.ads.decoder.adobe.AdobeAdMarkerDecoder
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.decoder.scte35.SCTE35AdMarkerDecoder

class AdMarkerDecoderFactory : IAdMarkerDecoderFactory {
    private val decoders: List<IAdMarkerDecoder>

    init {
        decoders = listOf(
            AdobeAdMarkerDecoder(),
            SCTE35AdMarkerDecoder()
        )
    }

    override fun decoder(timedMetadata: TimedMetadata): IAdMarkerDecoder? {
        // The Adobe decoder is asked before the SCTE-35 one, so it wins when both apply; null
        // means neither does.
        return decoders.firstOrNull { it.isApplicable(timedMetadata) }
    }

    override fun canDecode(timedMetadata: TimedMetadata): Boolean {
        return decoders.any { it.isApplicable(timedMetadata) }
    }
}
