package com.quatelin.regional.nbc_rsn.common

import android.os.Parcelable
import com.quatelin.leapsdk.authentication.concurrency.ICMAsset
import kotlinx.parcelize.Parcelize

/**
 * The rights side of a stream: what entitlement, blackout and concurrency checks and the DRM token
 * request need to know about it.
 */
@Parcelize
data class Asset(
    val blackoutIDValue: String? = null,
    val entitlementId: String? = null,
    val channel: String? = null,
    val sport: String = "",
    val league: String = "",
    val drmAssetId: String? = null,
    val authenticationType: String? = null,
    val token: String? = null,
    val resourceId: String = "",
    val requestorId: String? = null,
    val pid: String? = null,
    override val isGold: Boolean = false,
    override val isFree: Boolean = false
) : Parcelable, ICMAsset
