/*
 * Contract for ad marker decoders: isApplicable screens a timed metadata item, and decode turns it
 * into a midroll or null.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.ads.decoder

import com.adobe.mediacore.metadata.TimedMetadata
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.IMidroll

interface IAdMarkerDecoder {
    fun isApplicable(timedMetadata: TimedMetadata): Boolean
    fun decode(timedMetadata: TimedMetadata): IMidroll?
}
