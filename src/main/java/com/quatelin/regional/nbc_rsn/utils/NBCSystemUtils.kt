/*
 * Keeps device identifiers in shared mutable fields; assignSystemIds fills them through UidUtils
 * and must run before readers expect non-default values.
 */
package com.quatelin.regional.nbc_rsn.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import org.apache.commons.lang3.StringUtils

object NBCSystemUtils {

  var PLAY_SERVICES_AVAILABLE = false
  var ADVERTISING_ID = "optout"
  var DEVICE_ID = ""

  fun assignSystemIds(context: Context) {
    UidUtils.getAdvertisingId(context, object : UidUtils.GetAdvertisingIdListener {
      override fun onAdvertisingIdInfo(adInfo: AdvertisingIdClient.Info?) {
        // ADVERTISING_ID keeps "optout" when info is null, ad tracking is limited, or the returned
        // ID is empty.
        if (adInfo != null && !adInfo.isLimitAdTrackingEnabled) {
          if (!StringUtils.isEmpty(adInfo.id)) {
            ADVERTISING_ID = adInfo.id!!
          }
        }
      }
    })
    DEVICE_ID = UidUtils.getSecureAndroidId(context)
  }
}
