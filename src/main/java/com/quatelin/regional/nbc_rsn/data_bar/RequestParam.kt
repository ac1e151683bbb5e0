/*
 * Pairs a sport name with a league name, compared field by field.
 */
package com.quatelin.regional.nbc_rsn.data_bar

data class RequestParam(
    val sportName: String,
    val leagueName: String
)
