/*
 * Wraps the OneTrust headless SDK, starting it on construction when PrivacyConfig.IS_OT_ENABLED is
 * set and using the domain id kept in preferences. A successful start registers an event listener.
 * When the user confirms choices in the preference center, the listener recomputes
 * OTPreference.ComScoreString, stores it as a comScore persistent label and notifies comScore.
 * Other members show the preference center UI and read the cookie button text from the SDK's
 * domain data.
 */
package com.quatelin.regional.nbc_rsn.privacy

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.comscore.Analytics
import com.quatelin.regional.nbc_rsn.RsnApplication
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

import timber.log.Timber

open class OneTrustManager {
    val context: Context = RsnApplication.getInstance().applicationContext
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this SDK object
     * already exists when the init block starts it.
     */
    private val otPublishersHeadlessSDK: OTPublishersHeadlessSDK =
        OTPublishersHeadlessSDK(context)
    /**
     * The manager first read through here, shared by every later read.
     */
    open val instance: OneTrustManager
        get() {
            // A call on a different OneTrustManager object returns the stored manager, not the
            // receiver.
            if (oneTrustManager == null)
                oneTrustManager = this
            return oneTrustManager as OneTrustManager
        }

    fun showOTPreferenceCenter(holder: FragmentActivity) {
        otPublishersHeadlessSDK.showPreferenceCenterUI(holder)
    }

    private fun initializeOneTrustSDK() {
        // The parameters use the builder's defaults, since no options are set.
        val builder = OTSdkParams.SdkParamsBuilder.newInstance()
        val params: OTSdkParams = builder.build()
        otPublishersHeadlessSDK.startSDK(
            PrivacyConfig.OT_CDN_LOCATION,
            PreferenceUtils.getString(PrivacyConfig.OT_DOMAIN_ID_KEY, ""),
            PrivacyConfig.OT_LANGUAGE_CODE,
            params,
            object : OTCallback {
                // The listener is registered only after a successful start, so after a failed
                // start consent confirmations never reach comScore.
                override fun onSuccess(otSuccessResponse: OTResponse) {
                    registerOTEventChangeListeners()
                }

                override fun onFailure(otErrorResponse: OTResponse) {
                    // A failure is only logged; nothing retries the start.
                    Timber.e("Cannot start oneTrust %s", otErrorResponse.getResponseMessage())
                }
            })
    }

    private fun registerOTEventChangeListeners() {
        otPublishersHeadlessSDK.addEventListener(object : OTEventListener {
            override fun allSDKViewsDismissed(value: String?) {}
            override fun onBannerClickedAcceptAll() {}
            override fun onBannerClickedRejectAll() {}
            override fun onHideBanner() {}
            override fun onHidePreferenceCenter() {}
            override fun onHideVendorList() {}
            override fun onPreferenceCenterAcceptAll() {}
            // This is the only event that triggers a consent update; every other callback does
            // nothing.
            override fun onPreferenceCenterConfirmChoices() {
                updateComScoreCCPAConsent()
            }

            override fun onPreferenceCenterPurposeConsentChanged(
                consent: String?,
                activeGroupId: Int
            ) {
            }

            override fun onPreferenceCenterPurposeLegitimateInterestChanged(
                p0: String?,
                p1: Int
            ) {
            }

            override fun onPreferenceCenterRejectAll() {}
            override fun onShowBanner() {}
            override fun onShowPreferenceCenter() {}
            override fun onShowVendorList() {}
            override fun onVendorConfirmChoices() {}
            override fun onVendorListVendorConsentChanged(p0: String?, p1: Int) {

            }

            override fun onVendorListVendorLegitimateInterestChanged(p0: String?, p1: Int) {

            }

        })
    }

    private fun updateComScoreCCPAConsent() {
        // The label is set only when comScore is enabled, but the hidden event is sent in every
        // case.
        if (PrivacyConfig.IS_COMSCORE_ENABLED) {
            val comScoreString: String = OTPreference.ComScoreString
            Analytics.getConfiguration().setPersistentLabel("cs_ucfr", comScoreString)
        }
        Analytics.notifyHiddenEvent()
    }

    val OTCookieButtonText: String
        get() {
            // optString returns an empty string when the key is missing from the domain data.
            return otPublishersHeadlessSDK.getDomainGroupData().optString("CookieSettingButtonText")
        }

    init {
        // With OneTrust disabled, the SDK object is still built but never started, so no listener
        // is registered.
        if (PrivacyConfig.IS_OT_ENABLED) initializeOneTrustSDK()
    }

    companion object {
        /**
         * Holds the manager recorded by instance; it stays null until that getter first runs.
         */
        private var oneTrustManager: OneTrustManager? = null
    }
}
