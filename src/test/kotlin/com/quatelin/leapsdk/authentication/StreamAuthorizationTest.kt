/*
 * Drives stream authorization against the test server. Each test launches a device through SignIn
 * under its own device id, builds the service under test from the fetched config, and reads the
 * first value or error of the Rx result through await. The tests cover four cases: CDN URLs
 * tokenized only after sign-in, a blackout turned into the player's error message, a token poll
 * that gives up after its timeout, and a login code exchanged for an access token that then reads
 * the user.
 */
package com.quatelin.leapsdk.authentication

import com.google.gson.Gson
import com.quatelin.leapsdk.authentication.adobepass.AdobeClientlessService
import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig
import com.quatelin.leapsdk.authentication.common.AdobeAuth
import com.quatelin.leapsdk.authentication.common.AdobeMediaInfo
import com.quatelin.leapsdk.authentication.common.Auth
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceStreamCDN
import com.quatelin.leapsdk.authentication.piano.PianoService
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.server
import com.quatelin.regional.nbc_rsn.authentication.AuthService
import com.quatelin.regional.nbc_rsn.authentication.SignIn
import com.quatelin.regional.nbc_rsn.common.Asset
import com.quatelin.regional.nbc_rsn.common.MediaSource
import com.quatelin.regional.nbc_rsn.common.TotalCastResponse
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class StreamAuthorizationTest {

    /**
     * There is one CDN entry, and authorization results are keyed by its name, so the tests look
     * up "akamai" in the token map.
     */
    private val cdns = listOf(NBCTokenServiceStreamCDN("akamai", "https://cdn.example/live/harbor.m3u8"))

    @Test
    fun signedInUserGetsTheStreamsTokenizedAndOthersAreRefused() {
        val main = SignIn.launch("device-authorize")
        val service = AuthService(main, main.config!!.adobeConfig!!)
        val media = AdobeMediaInfo("tveauth", "pid-1", "", "regional", "harbor-sports", "asset-1", cdns)
        // Before withFirstProvider the device has no sign-in, so authorization errors with the
        // server's message instead of emitting.
        val refused = service.doAuthorize(media).test()
        assertEquals("The device is not signed in", await { refused.errors().firstOrNull() }.message)

        SignIn.withFirstProvider(main)
        val authorized = service.doAuthorize(media).test()
        // getValue throws if the CDN name is missing. single() requires exactly one tokenized
        // stream for the one URL given.
        val stream = await { authorized.values().firstOrNull() }.nbcCDNTokens.getValue("akamai").single()
        // The token is appended to the CDN URL as the hdnts query parameter, so it must equal
        // everything after "hdnts=". Passing tokenizedUrl as the message shows the actual URL if
        // the check fails.
        assertTrue(stream.tokenizedUrl, stream.tokenizedUrl.startsWith("https://cdn.example/live/harbor.m3u8?hdnts="))
        assertEquals(stream.token, stream.tokenizedUrl.substringAfter("hdnts="))
    }

    @Test
    fun aBlackedOutGameReachesThePlayerAsItsMessage() {
        val main = SignIn.launch("device-blackout")
        SignIn.withFirstProvider(main)
        val config = main.config!!
        val service = AuthService(main, config.adobeConfig!!)
        val source = MediaSource(asset = Asset(blackoutIDValue = "event-south-1", entitlementId = "ent-1",
            channel = "harbor-sports", sport = "hockey", league = "NHL"))
        // The chain is authorization, then the entitlement check, then attaching the entitlement
        // to the auth, each flatMapped on the previous result. The zip travels in
        // TotalCastResponse and decides whether the game is blacked out.
        fun watchFrom(zip: String) = service.doAuthorize(AdobeMediaInfo("tveauth", "pid-1", "", "regional", "harbor-sports", "asset-1", cdns))
            .flatMap(service.checkEntitlement(source, config, "device-blackout", TotalCastResponse(zip, 0)))
            .flatMap(service.addEntitlementToAuth(source, config, "device-blackout", TotalCastResponse(zip, 0)))
            .test()
        // 30301 lies inside the blackout, so the chain ends with an error carrying the blackout
        // message.
        val blackedOut = watchFrom("30301")
        assertEquals("This game is blacked out in your area.", await { blackedOut.errors().firstOrNull() }.message)
        // From 10001 the chain emits, and the result still carries the CDN tokens.
        val elsewhere = watchFrom("10001")
        assertTrue(await { elsewhere.values().firstOrNull() }.nbcCDNTokens.containsKey("akamai"))
    }

    @Test
    fun tokenPollEndsWithoutATokenAfterItsTimeout() {
        val main = SignIn.launch("device-poll")
        val presenter = SignIn.presenter(main)
        val tempPass = presenter.loginTempPass().test()
        await { tempPass.values().firstOrNull() }
        // The config is round-tripped through JSON so that two fields can be overridden on an
        // otherwise identical copy: the token path and a 2-second timeout.
        val json = Gson().toJsonTree(main.config!!.adobeConfig).asJsonObject
        json.addProperty("authnTokenPath", "/api/v1/tokens/pending")
        json.addProperty("authnTokenTimeoutSeconds", 2)
        // A 404 on every poll means no token ever arrives.
        server.answer("adobe/api/v1/tokens/pending", 404, "")
        val config = Gson().fromJson(json, AdobeConfig::class.java)
        val check = AdobeClientlessService(main, config, "").isSignedIn("regional").test()
        // This waits for completion, not a value: once the timeout passes, the check completes
        // empty.
        await { check.completions().takeIf { it > 0 } }
        assertEquals(0, check.valueCount())
        // The server saw exactly two polls of the pending path before the check gave up.
        // startsWith also counts requests that carry a query string.
        assertEquals(2, server.requests().count { it.startsWith("adobe/api/v1/tokens/pending") })
    }

    @Test
    fun pianoCodeBecomesATokenThatReadsTheUser() {
        val config = SignIn.launch("device-piano").config!!.pianoConfig
        val piano = PianoService(OkHttpClient(), config)
        // The redirect URL carries code=abc123, and the server answers that code with the access
        // token asserted below.
        val token = piano.getAuthenticationToken<Auth>(server.baseUrl() + "piano/done?code=abc123").test()
        assertEquals("piano-abc123", await { token.values().firstOrNull() }.pianoToken.accessToken)
        // getUser is called on the same service after the token exchange.
        val user = piano.getUser<Auth>().test()
        assertEquals("0", await { user.values().firstOrNull() }.user.code)
    }
}
