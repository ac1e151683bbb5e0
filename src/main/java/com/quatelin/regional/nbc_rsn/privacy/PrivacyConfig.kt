package com.quatelin.regional.nbc_rsn.privacy

/**
 * Mutable flags read at call time; OneTrust enablement is checked only when a manager is
 * constructed.
 */
object PrivacyConfig {
    var IS_COMSCORE_ENABLED: Boolean = true;
    var IS_OT_ENABLED: Boolean = true;
    var OT_COUNTRY_CODE: String = "US";
    var OT_REGION_CODE: String = "CA"
    var OT_LANGUAGE_CODE: String = "en";
    var OT_CDN_LOCATION: String = "cdn.cookielaw.org"
    // the preference that holds the OneTrust domain id
    var OT_DOMAIN_ID_KEY: String = "onetrust_domain_id"
}
