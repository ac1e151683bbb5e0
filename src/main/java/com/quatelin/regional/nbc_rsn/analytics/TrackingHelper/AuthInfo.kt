/*
 * Mutable holder of tracking values about provider, authentication and authorization status; every
 * property is optional when constructing.
 */
package com.quatelin.regional.nbc_rsn.analytics.TrackingHelper

class AuthInfo(
    var customLink: String = "",
    var contextData: String = "",
    var mvpd: String = "",
    var passAuthentication: String = "",
    var passAuthorization: String = "",
    var adobePassNetwork: String = "",
    var adobePassGUID: String = "",
    var passFailMessage: String = ""
)
