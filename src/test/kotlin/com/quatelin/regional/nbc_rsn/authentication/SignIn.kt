package com.quatelin.regional.nbc_rsn.authentication

import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.quatelin.regional.nbc_rsn.EntryActivity
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.server
import com.quatelin.regional.nbc_rsn.authentication.authentication_views.AuthenticationGridView
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Test steps shared by the sign-in tests: the app's start and the provider sign-in as a user does it. */
object SignIn {

    /** The main screen's controller from the last [launch], to turn the device. */
    lateinit var controller: ActivityController<MainActivity>

    /** Starts the app as its launcher does on a device with [deviceId]; returns the main screen with its configuration. */
    fun launch(deviceId: String): MainActivity {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        // Picasso's provider, which Picasso.get() needs, is not installed under Robolectric.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication()).build()) }
        val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        controller = Robolectric.buildActivity(MainActivity::class.java, await { shadowOf(entry).nextStartedActivity }).setup()
        val main = controller.get()
        await { main.config }
        return main
    }

    fun presenter(main: MainActivity) = main.streamAuthenticationPresenter as StreamAuthenticationPresenter

    /** Opens the sign-in screen and picks the provider at [index]; returns the screen. */
    fun pick(main: MainActivity, index: Int): View {
        presenter(main).openSignIn()
        val screen = await { main.supportFragmentManager.findFragmentByTag(StreamAuthenticationFragment.TAG)?.view }
        val grid = screen.findViewById<AuthenticationGridView>(R.id.provider_logo_grid)!!
        await { grid.getChildAt(index) }.performClick()
        return screen
    }

    /**
     * Opens the sign-in screen, picks the first provider and finishes on the address the screen shows,
     * after the screen has checked the device's sign-in [checks] times.
     */
    fun withFirstProvider(main: MainActivity, checks: Int = 0): String {
        val screen = pick(main, 0)
        val instructions = await { screen.findViewById<TextView>(R.id.instructions)!!.text.takeIf { it.contains("code") } }
        val before = server.requests().size
        await { server.requests().drop(before).count { it.startsWith("adobe/api/v1/tokens/authn") }.takeIf { it >= checks } }
        val address = Regex("http\\S+").find(instructions)!!.value
        OkHttpClient().newCall(Request.Builder().url(address).build()).execute().close()
        await { presenter(main).signedInAuth }
        return instructions.toString()
    }
}
