package com.quatelin.regional.nbc_rsn.authentication

/**
 * A data class to hold user specific values
 */
data class AdobeUserData(val userID: String, val mvpdID: String, val hba_status: Boolean)
