/*
 * Holds the DRM type, license URL and request key-value map for one license call; toString prints
 * all three.
 */
package com.quatelin.regional.nbc_rsn.drm

import java.util.HashMap

class LicenseRequest(
    val drmType : String,
    val licenseUrl: String,
    val request: HashMap<String,String>)
{
    override fun toString(): String {
        return "LicenseRequest(drmType='$drmType', licenseUrl='$licenseUrl', request=$request)"
    }
}
