/*
 * Turns SCTE-35 cue-out timed metadata into a midroll. isApplicable screens an item by its name,
 * TYPE code, CUE-OUT flag and whether a UPID is present. decode then requires an ID, a non-zero
 * duration and an MPU UPID whose hex payload, once converted to text, parses as JSON into
 * UPIDTypeMPU. Every failing check returns null instead of throwing, and parse and null-field
 * errors are caught and logged.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.ads.decoder.scte35

import com.adobe.mediacore.metadata.Metadata
import com.adobe.mediacore.metadata.TimedMetadata
import com.adobe.mediacore.utils.NumberUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.AdsUtil
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.CueType
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.IMidroll
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.UPIDType
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.decoder.IAdMarkerDecoder
import com.quatelin.regional.nbc_rsn.persistentplayer.ads.hexToASCII
import java.lang.reflect.Type
import timber.log.Timber

class SCTE35AdMarkerDecoder : IAdMarkerDecoder {

    /**
     * These are keys read from the metadata map; the marker is compared with the item's name.
     */
    private val SCUDDY_35_MARKER = "#EXT-X-SCTE35"
    private val OPPORTUNITY_DURATION_KEY = "DURATION"
    private val UPID_TAG = "UPID"
    private val OPPORTUNITY_ID_KEY = "ID"
    private val TYPE_TAG = "TYPE"

    /**
     * Built on first use. The adapter maps cue type strings through CueType.from; Gson hands it no
     * JSON null, so a null cue type stays null.
     */
    private val gson: Gson by lazy {
        GsonBuilder().apply {
            registerTypeAdapter(CueType::class.java, CueTypeDeserializer())
        }.create()
    }

    override fun decode(timedMetadata: TimedMetadata): IMidroll? {
        val metadata = timedMetadata.metadata ?: return null
        return if (metadata.containsKey(UPID_TAG) && metadata.containsKey(OPPORTUNITY_ID_KEY)) {
            val id = timedMetadata.metadata.getValue(OPPORTUNITY_ID_KEY) ?: return null
            val time = timedMetadata.time
            // duration is given in seconds, converted to milliseconds
            val duration = NumberUtils.parseNumber(metadata.getValue(OPPORTUNITY_DURATION_KEY), 0L) * 1000
            // A missing or zero DURATION falls back to 0 and rejects the marker; for DURATION 30
            // the midroll gets 30000.
            if (duration == 0L) {
                return null
            }
            val upidMetadata = metadata.getValue(UPID_TAG)
            // Quotes are stripped and the value is split on ':'. For MPU:0xABCD this gives type
            // "MPU", and substring(2) leaves hex "ABCD"; a UPID without both parts gives null.
            val upidTypeStr = upidMetadata.replace("\"", "").split(":")
            val upidType = upidTypeStr.firstOrNull() ?: ""
            val hexa = upidTypeStr.getOrNull(1)?.takeIf { it.startsWith("0x") }?.substring(2) ?: return null
            // AdsUtil.parseUPIDType maps the type prefix. Only MPU leads on to a midroll, and any
            // other type gives null.
            val parsedUpidType = AdsUtil.parseUPIDType(upidType)
            Timber.d("UPIDType: %s", parsedUpidType.name)
            when (parsedUpidType) {
                UPIDType.MPU -> {

                    // hexToASCII turns the hex payload into text, and a fixed marker string is
                    // removed wherever it appears before the text is read as JSON.
                    val asciiResult = hexToASCII(hexa).replace("NBCU", "")
                    // Single quotes become double quotes so Gson accepts the text: {'assetId':'a'}
                    // becomes {"assetId":"a"}.
                    val adobeJson = asciiResult.replace("'", "\"")
                    try {
                        SCTE35Midroll(id, time, duration, gson.fromJson(adobeJson, UPIDTypeMPU::class.java))
                                // Gson leaves a missing or null field null whatever its Kotlin type:
                                // cue data without its type, key or value is malformed too.
                                .also { midroll -> listOf<Any?>(midroll.cueType, midroll.key, midroll.value).forEach { checkNotNull(it) } }
                    } catch (e: Exception) {
                        // Malformed JSON and the null checks above both end up here, so a bad
                        // payload is logged and yields no midroll.
                        Timber.e(e)
                        null
                    }
                }
                else -> {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Only the tag's shape is checked here. ID and duration are checked later in decode, so an
     * applicable item can still decode to null.
     */
    override fun isApplicable(timedMetadata: TimedMetadata): Boolean {
        var applicable = false
        val metadata = timedMetadata.metadata
        // A null name counts as the SCTE-35 marker, so unnamed items are judged by their metadata
        // alone.
        if ((timedMetadata.name ?: SCUDDY_35_MARKER) == SCUDDY_35_MARKER && isValidSCTE35Type(metadata)) {
            // CUE-OUT must be exactly YES; any other value, or a missing UPID, leaves the item
            // inapplicable.
            applicable = metadata.containsKey("CUE-OUT") && metadata.getValue("CUE-OUT") == "YES" && metadata.containsKey(UPID_TAG)
        }
        Timber.d("isApplicable: $applicable")
        return applicable
    }

    /**
     * Only the start codes 0x30, 0x34 and 0x36 are accepted. Other listed codes are only logged,
     * and a missing or unlisted TYPE falls through to false.
     */
    private fun isValidSCTE35Type(metadata: Metadata): Boolean {
        if (metadata.getValue(TYPE_TAG) != null) {
            when (metadata.getValue(TYPE_TAG)) {
                SCTE35TagType.PROGRAM_START.type -> Timber.d("Program Start")
                SCTE35TagType.AD_BREAK_START.type -> Timber.d("Ad Break Start")
                SCTE35TagType.AD_BREAK_END.type -> Timber.d("Ad Break End")
                SCTE35TagType.PROVIDER_ADVERTISEMENT_START.type -> {
                    Timber.d("Provider Advertisement Start")
                    return true
                }
                SCTE35TagType.PROVIDER_PLACEMENT_OPPORTUNITY_START.type -> {
                    Timber.d("Provider Placement Opportunity Start")
                    return true
                }
                SCTE35TagType.PROVIDER_PLACEMENT_OPPORTUNITY_END.type -> Timber.d("Provider Placement Opportunity End")
                SCTE35TagType.DISTRIBUTOR_PLACEMENT_OPPORTUNITY_START.type -> {
                    Timber.d("Distributor Placement Opportunity Start")
                    return true
                }
                SCTE35TagType.DISTRIBUTOR_PLACEMENT_OPPORTUNITY_END.type -> Timber.d("Distributor Placement Opportunity End")
            }
        }
        return false
    }

    /**
     * CueType.from does the string-to-enum mapping, so it decides which cue type strings are
     * recognised.
     */
    private class CueTypeDeserializer : JsonDeserializer<CueType> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CueType {
            return CueType.from(json?.asString ?: "")
        }
    }


}
