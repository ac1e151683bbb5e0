/*
 * Reads the stored US privacy string from the default shared preferences and turns it into the
 * value sent to comScore.
 */
package com.quatelin.regional.nbc_rsn.privacy

import android.preference.PreferenceManager

import com.quatelin.regional.nbc_rsn.RsnApplication

object OTPreference {
    val IAB_US_PRIVACY_KEY = "IABUSPrivacy_String"
    val CCPA_ON_STRING = "1YNN"

    val CCPAPrefString: String?
        get() {
            // With no application context, or no stored value under the key, the result falls back
            // to CCPA_ON_STRING.
            return if (RsnApplication.getInstance().applicationContext != null) {
                PreferenceManager.getDefaultSharedPreferences(RsnApplication.getInstance().applicationContext)
                    .getString(
                        IAB_US_PRIVACY_KEY,
                        CCPA_ON_STRING
                    )
            } else CCPA_ON_STRING
        }

    val ComScoreString: String
        get() {
            // Gives "0" only when comScore is enabled and the stored string differs from
            // CCPA_ON_STRING; a stored "1YNN" gives "".
            return if (PrivacyConfig.IS_COMSCORE_ENABLED && (CCPAPrefString != CCPA_ON_STRING)) "0" else ""
        }
}
