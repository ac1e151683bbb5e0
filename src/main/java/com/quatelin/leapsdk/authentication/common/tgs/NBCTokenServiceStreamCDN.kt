package com.quatelin.leapsdk.authentication.common.tgs

/**
 * <pre>
 *
 * Name and URL of a stream CDN
 *
 * </pre>

 */

data class NBCTokenServiceStreamCDN(val name: String, val url: String)
