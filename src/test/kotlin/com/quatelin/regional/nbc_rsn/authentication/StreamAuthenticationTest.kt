package com.quatelin.regional.nbc_rsn.authentication

import android.widget.TextView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.server
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class StreamAuthenticationTest {

    @Test
    fun providerListGivesACodeAndTheAppIsSignedInOnceItIsUsed() {
        val main = SignIn.launch("device-sign-in")
        val instructions = SignIn.withFirstProvider(main)
        assertTrue(instructions, instructions.contains(server.baseUrl() + "adobe/activate?reg_code="))
        val presenter = SignIn.presenter(main)
        assertEquals("HarborCable", presenter.getMvpdID())
        assertEquals("user-device-sign-in", presenter.getUserID())
        assertEquals("Harbor Cable", presenter.signedInAuth!!.mvpdDisplayName)
        await { (main.supportFragmentManager.findFragmentByTag(StreamAuthenticationFragment.TAG) == null).takeIf { it } }
    }

    @Test
    fun signInIsRestoredOnRelaunchUntilLogOut() {
        SignIn.withFirstProvider(SignIn.launch("device-relaunch"))
        val relaunched = SignIn.presenter(SignIn.launch("device-relaunch"))
        assertEquals("HarborCable", await { relaunched.signedInAuth }.authNToken.mvpd)

        val logout = relaunched.logout().test()
        await { logout.values().firstOrNull() }
        assertNull(relaunched.signedInAuth)
        assertNull(relaunched.getMvpdID())
    }

    @Test
    fun aProviderTheServerRefusesShowsTheServedSignInError() {
        val main = SignIn.launch("device-refused-provider")
        await { LocalizationManager.isInitialized().takeIf { it } }
        val instructions = SignIn.pick(main, 2).findViewById<TextView>(R.id.instructions)!!
        assertEquals("We could not sign you in. Please try again.", await { instructions.text.toString().ifEmpty { null } })
        assertNull(SignIn.presenter(main).signedInAuth)
    }

    @Test
    fun tempPassSignsInOnceUntilReset() {
        val presenter = SignIn.presenter(SignIn.launch("device-temp-pass"))
        val tempPass = presenter.loginTempPass().test()
        await { tempPass.values().firstOrNull() }
        assertTrue(presenter.isTempPass())
        assertEquals("TempPass", presenter.getMvpdID())
        assertNull(presenter.getUserID())

        val used = presenter.loginTempPass().test()
        assertEquals("Your temp pass has expired", await { used.errors().firstOrNull() }.message)
        val reset = presenter.resetTempPass().test()
        await { reset.values().firstOrNull() }
        assertFalse(presenter.isTempPass())
        val again = presenter.loginTempPass().test()
        await { again.values().firstOrNull() }
        assertTrue(presenter.isTempPass())
    }
}
