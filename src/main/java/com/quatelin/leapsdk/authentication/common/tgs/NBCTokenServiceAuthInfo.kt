package com.quatelin.leapsdk.authentication.common.tgs

/**
 * <pre>
 *
 * Object holding auth info provided by TGS
 *
 * </pre>

 */

data class NBCTokenServiceAuthInfo(val authenticationType: String,
                                   val requestorId: String,
                                   val resourceId: String,
                                   val token: String)
