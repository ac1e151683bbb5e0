/*
 * Checks how the privacy manager reports consent labels to the analytics library under
 * Robolectric. confirmChoices clears the recorded analytics events, opens the preference center on
 * a bare FragmentActivity, runs the main looper and returns the events sent meanwhile. Tests store
 * a US privacy string in the default shared preferences and compare the label sent before and
 * after. The shared settings these tests change stay changed for any later test.
 */
package com.quatelin.regional.nbc_rsn.privacy

import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import com.comscore.Analytics
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class ConsentTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun confirmChoices(manager: OneTrustManager): List<String> {
        Analytics.sentEvents.clear()
        manager.showOTPreferenceCenter(activity)
        shadowOf(Looper.getMainLooper()).idle()
        return Analytics.sentEvents.toList()
    }

    @Test
    fun confirmedChoicesUpdateComScoreConsentLabel() {
        // Started at app start with the domain id setting; the stand-in confirms the choices.
        val manager = OneTrustManager().instance
        // With no privacy string stored, the label cs_ucfr is sent empty; after one is stored it
        // is sent as 0.
        assertEquals(listOf("hiddenEvent {cs_ucfr=}"), confirmChoices(manager))
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(OTPreference.IAB_US_PRIVACY_KEY, "1YYN").commit()
        assertEquals(listOf("hiddenEvent {cs_ucfr=0}"), confirmChoices(manager))
    }

    @Test
    fun ccpaStringDefaultsToOptedIn() {
        assertEquals(OTPreference.CCPA_ON_STRING, OTPreference.CCPAPrefString)
        assertEquals("", OTPreference.ComScoreString)
        // With the flag off, ComScoreString stays empty even once a privacy string is stored; the
        // flag is set back at the end, but only when the assertions pass.
        PrivacyConfig.IS_COMSCORE_ENABLED = false
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(OTPreference.IAB_US_PRIVACY_KEY, "1YYN").commit()
        assertEquals("", OTPreference.ComScoreString)
        PrivacyConfig.IS_COMSCORE_ENABLED = true
    }

    @Test
    fun withoutDomainIdConsentIsNeverUpdated() {
        // With an empty domain id, the manager built here sends no consent event when choices are
        // confirmed.
        PreferenceUtils.setString(PrivacyConfig.OT_DOMAIN_ID_KEY, "")
        val manager = OneTrustManager()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmChoices(manager).isEmpty())
    }
}
