/*
 * Wraps the affiliate list, which stays null when the payload omits it.
 */
package com.quatelin.regional.nbc_rsn.data_bar

data class Affiliates(
  val affiliates: List<Affiliate>?
)
