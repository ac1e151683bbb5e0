/*
 * Maps SCTE-35 type codes, written as the hex strings found under the TYPE key, to named tag
 * types; the decoder compares these strings with the metadata value.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.ads.decoder.scte35

enum class SCTE35TagType(val type: String) {
    PROGRAM_START("0x10"),
    AD_BREAK_START("0x22"),
    AD_BREAK_END("0x23"),
    PROVIDER_ADVERTISEMENT_START("0x30"),
    PROVIDER_ADVERTISEMENT_END("0x31"),
    PROVIDER_PLACEMENT_OPPORTUNITY_START("0x34"),
    PROVIDER_PLACEMENT_OPPORTUNITY_END("0x35"),
    DISTRIBUTOR_PLACEMENT_OPPORTUNITY_START("0x36"),
    DISTRIBUTOR_PLACEMENT_OPPORTUNITY_END("0x37")
}
