/*
 * Robolectric tests run the provider sign-in flow end to end against the server that
 * TestRsnApplication holds. Each test launches through SignIn.launch under its own device name,
 * and SignIn's helpers pick providers and fetch the presenter from the launched screen. Checks
 * wait with await on blocks that give null until their condition holds, which is why each boolean
 * check ends in takeIf.
 */
package com.quatelin.regional.nbc_rsn.authentication

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.server
import com.quatelin.regional.nbc_rsn.authentication.authentication_views.AuthenticationGridView
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class StreamAuthenticationTest {

    @Test
    fun providerListGivesACodeAndTheAppIsSignedInOnceItIsUsed() {
        // The first provider's instructions carry the server's activation address with a
        // registration code; afterwards the presenter reports the provider id, this device's user
        // and the provider's display name.
        val main = SignIn.launch("device-sign-in")
        val instructions = SignIn.withFirstProvider(main)
        assertTrue(instructions, instructions.contains(server.baseUrl() + "adobe/activate?reg_code="))
        val presenter = SignIn.presenter(main)
        assertEquals("HarborCable", presenter.getMvpdID())
        assertEquals("user-device-sign-in", presenter.getUserID())
        assertEquals("Harbor Cable", presenter.signedInAuth!!.mvpdDisplayName)
        // The sign-in fragment tagged StreamAuthenticationFragment.TAG goes away by itself after
        // sign-in, and the wait fails if it stays.
        await { (main.supportFragmentManager.findFragmentByTag(StreamAuthenticationFragment.TAG) == null).takeIf { it } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun providersShowByLogoAndNameASearchNarrowsTheNamesAndATappedNameGivesItsCode() {
        val main = SignIn.launch("device-provider-names")
        // Opened straight from the presenter rather than through a SignIn helper, so the screen
        // stays on the provider picker.
        SignIn.presenter(main).openSignIn()
        val screen = await { main.supportFragmentManager.findFragmentByTag(StreamAuthenticationFragment.TAG)?.view }
        val grid = screen.findViewById<AuthenticationGridView>(R.id.provider_logo_grid)!!
        // The logos the stand-in serves load into all three cells.
        await { (grid.childCount == 3 && (0 until 3).all { (grid.getChildAt(it) as ImageView).drawable != null }).takeIf { it } }
        val names = screen.findViewById<RecyclerView>(R.id.provider_name_recycler_view)!!
        // Reads only the rows the list has laid out as children, so it gives what is on screen.
        fun shown() = (0 until names.childCount).map { (names.getChildAt(it) as TextView).text.toString() }
        await { shown().takeIf { it == listOf("Harbor Cable", "Ridge Fiber TV", "Delta Satellite") } }
        // A lowercase query keeps the capitalised name, so the search ignores case.
        screen.findViewById<EditText>(R.id.provider_search_field)!!.setText("rid")
        await { shown().takeIf { it == listOf("Ridge Fiber TV") } }
        names.getChildAt(0).performClick()
        val instructions = await { screen.findViewById<TextView>(R.id.instructions)!!.text.toString().takeIf { it.contains("code") } }
        // The address is the first run of non-space characters in the instructions that starts
        // with http.
        val address = Regex("http\\S+").find(instructions)!!.value
        // Opening the address as a browser would completes the sign-in, and the server's reply
        // names the provider that was tapped.
        assertEquals("Signed in with RidgeFiber", OkHttpClient().newCall(Request.Builder().url(address).build()).execute().body()!!.string())
    }

    @Test
    fun signInIsRestoredOnRelaunchUntilLogOut() {
        SignIn.withFirstProvider(SignIn.launch("device-relaunch"))
        // A second launch under the same device name must find the sign-in stored by the first.
        val relaunched = SignIn.presenter(SignIn.launch("device-relaunch"))
        assertEquals("HarborCable", await { relaunched.signedInAuth }.authNToken.mvpd)

        // test() subscribes a RxJava test observer; once logout emits, the presenter keeps neither
        // a sign-in nor a provider id.
        val logout = relaunched.logout().test()
        await { logout.values().firstOrNull() }
        assertNull(relaunched.signedInAuth)
        assertNull(relaunched.getMvpdID())
    }

    @Test
    fun aProviderTheServerRefusesShowsTheServedSignInError() {
        val main = SignIn.launch("device-refused-provider")
        // The message shown is a localised string, so localisation must be ready before the
        // provider is picked.
        await { LocalizationManager.isInitialized().takeIf { it } }
        val instructions = SignIn.pick(main, 2).findViewById<TextView>(R.id.instructions)!!
        // ifEmpty turns the blank text shown before the refusal arrives into null, so await keeps
        // waiting.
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

        // A temp pass works once: the second login fails with the served expiry message until
        // resetTempPass clears it.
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
