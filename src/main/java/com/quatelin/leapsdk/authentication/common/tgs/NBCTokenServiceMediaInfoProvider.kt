package com.quatelin.leapsdk.authentication.common.tgs

/**
 * <pre>
 *
 * Information required to communicate with TGS
 *
 * </pre>

 */

interface NBCTokenServiceMediaInfoProvider {
    /**
     * Every field except cdns may be null; cdns may be empty instead.
     */
    val assetId: String?
    val channel: String?
    val pid: String?
    val authenticationType: String?
    val requestorId: String?
    val cdns: List<NBCTokenServiceStreamCDN>
}
