package com.quatelin.regional.nbc_rsn.authentication.entitlement

import com.quatelin.leapsdk.authentication.common.AdobeAuth
import com.quatelin.leapsdk.authentication.entitlement.EntitlementRx
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.RsnApplication

/** The outcome of the entitlement checks for an authorized asset, with the message for a denial. */
class EntitlementResponse(val auth: AdobeAuth, val entitlement: EntitlementRx.AssetEntitlement) {

    val isEntitled: Boolean get() = entitlement.isEntitled

    val message: String
        get() = entitlement.errorOptionalMessage ?: RsnApplication.getInstance().getString(
            if (entitlement.errorFlag == EntitlementRx.AssetEntitlement.ErrorFlags.BLACKOUT_ERROR) R.string.entitlement_blackout_message
            else R.string.entitlement_denied_message
        )
}
