/*
 * Holds one affiliate record for Gson; JSON key "id" fills affiliateId, and every field defaults
 * to empty.
 */
package com.quatelin.regional.nbc_rsn.data_bar

import com.google.gson.annotations.SerializedName

data class Affiliate(
  @SerializedName("id")
  val affiliateId: String = "",
  val station: String = "",
  val station_es: String = "",
  val dmaCode: String = ""
)
