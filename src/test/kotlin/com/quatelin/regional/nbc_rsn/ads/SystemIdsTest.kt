/*
 * Checks that the advertising id falls back to "optout" when no advertising info comes back, while
 * the device id is read from the secure ANDROID_ID setting.
 */
package com.quatelin.regional.nbc_rsn.ads

import android.provider.Settings
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.utils.NBCSystemUtils
import com.quatelin.regional.nbc_rsn.utils.UidUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class SystemIdsTest {

    @Test
    fun withoutPlayServicesTheAdvertisingIdStaysOptOut() {
        val app = RuntimeEnvironment.getApplication()
        // This replaces the id the test application sets at start, so the assertion at the end
        // shows where DEVICE_ID comes from.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        var answered = false
        UidUtils.getAdvertisingId(app, object : UidUtils.GetAdvertisingIdListener {
            // answered turns true only when the listener gets null info.
            override fun onAdvertisingIdInfo(adInfo: AdvertisingIdClient.Info?) { answered = adInfo == null }
        })
        NBCSystemUtils.assignSystemIds(app)
        // takeIf turns false into null so that await keeps waiting.
        await { answered.takeIf { it } }
        assertEquals("optout", NBCSystemUtils.ADVERTISING_ID)
        assertEquals("a1b2c3", NBCSystemUtils.DEVICE_ID)
    }
}
