/*
 * Builds the ids for a DRM request from raw PSSH box bytes: the box's companyAssetId is split into
 * companyId and assetId, and the counter comes from the first KID.
 */
package com.quatelin.regional.nbc_rsn.drm

import com.quatelin.regional.nbc_rsn.common.Asset

open class DrmRequest(open val asset: Asset, val base64: ByteArray?) {

    open var companyId: String? = null
    open var assetId: String? = null
    open var counter: String? = null

    val assetIdCounter: String
        get() {
            return assetId + counter
        }

    init {
        if (base64 != null) {
            val psshBox = PSSHBox(base64)
            // expected format is "companyId;assetId"
            val ids = psshBox.companyAssetId.split(";".toRegex()).takeIf { it.size == 2 }
            // Any other part count leaves both ids null, including the empty string left by a
            // failed PSSHBox parse.
            companyId = ids?.get(0)
            assetId = ids?.get(1)

            counter = if (psshBox.version > 0) {
                // Keeps the last 8 hex chars of the first KID, e.g. a KID ending in 1a2b3c4d gives
                // "1a2b3c4d".
                psshBox.kids?.get(0)?.let { assetCounter ->
                    assetCounter.substring(assetCounter.length - 8, assetCounter.length)
                }
            } else {
                "00000000"
            }
        }
    }
}
