/*
 * Contract for choosing a decoder for a timed metadata item, or checking that one exists.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.ads.decoder

import com.adobe.mediacore.metadata.TimedMetadata

interface IAdMarkerDecoderFactory {
    fun decoder(timedMetadata: TimedMetadata): IAdMarkerDecoder?
    fun canDecode(timedMetadata: TimedMetadata): Boolean
}
