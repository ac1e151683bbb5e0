/*
 * Gson target for the JSON decoded from an MPU UPID's hex payload.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.ads.decoder.scte35

data class UPIDTypeMPU(val assetId: String,
                       val cueData: CueData)
