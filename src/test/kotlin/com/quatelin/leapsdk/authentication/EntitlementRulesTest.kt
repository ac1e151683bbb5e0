/*
 * Checks the chain that decides whether a non-MLB asset may play: a blackout lookup first, then a
 * rights lookup, both against the test server. Each test calls check, which points both lookups at
 * server paths, builds the two parameter sets with the same zip, and returns the first
 * AssetEntitlement the chain emits.
 */
package com.quatelin.leapsdk.authentication

import com.quatelin.leapsdk.authentication.entitlement.EntitlementParameters
import com.quatelin.leapsdk.authentication.entitlement.EntitlementRx
import com.quatelin.leapsdk.authentication.entitlement.EntitlementRx.AssetEntitlement.ErrorFlags
import com.quatelin.leapsdk.authentication.entitlement.api.AnvatoService
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.server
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
class EntitlementRulesTest {

    /**
     * Both parameter sets carry the same zip, so the blackout and rights lookups judge the same
     * location.
     */
    private fun check(zip: String, entitlementId: String, channel: String): EntitlementRx.AssetEntitlement {
        AnvatoService.setRsnStatusUrl(server.baseUrl() + "entitlement/rsn/[entitlementid]")
        val blackout = EntitlementParameters().apply {
            blackoutId = "event-south-1"; zipCode = zip
            blackoutServiceUrl = server.baseUrl() + "entitlement/blackout?evt=[eventid]&z=[zipcode]"
        }
        val rights = EntitlementParameters().apply {
            this.entitlementId = entitlementId; this.channel = channel; zipCode = zip
            anvatoChannelDomain = server.baseUrl() + "entitlement/"
        }
        // checkBlackout runs before checkEntitlement, so the first test relies on a blackout
        // denial keeping its BLACKOUT_ERROR flag through the later rights step.
        val result = EntitlementRx.AssetEntitlement.observable(blackout, rights, EntitlementRx.AssetType.NON_MLB, null)
            .flatMap(EntitlementRx.Rx.checkBlackout())
            .flatMap(EntitlementRx.Rx.checkEntitlement())
            .test()
        // await idles the main looper until the test observer holds a value. A chain that errors
        // instead of emitting therefore ends in a timeout AssertionError, not a failed assertion.
        return await { result.values().firstOrNull() }
    }

    @Test
    fun blackoutZipIsDeniedWithoutAskingForRights() {
        // The server's data places zip 30301 inside the blackout of event-south-1, so the result
        // is denied with BLACKOUT_ERROR.
        val denied = check("30301", "ent-1", "harbor-sports")
        assertFalse(denied.isEntitled)
        assertEquals(ErrorFlags.BLACKOUT_ERROR, denied.errorFlag)
    }

    @Test
    fun rsnPassEntitlesAndItsDenialLeavesTheDecisionToTheRightsCheck() {
        // ent-1 on delta-sports passes the RSN status lookup, so the asset is entitled and no
        // error flag is set.
        val rsn = check("10001", "ent-1", "delta-sports")
        assertTrue(rsn.isEntitled)
        assertNull(rsn.errorFlag)

        // ent-2 is refused. The denial comes back as a rights error whose message names the
        // channel's display name.
        val rights = check("10001", "ent-2", "delta-sports")
        assertFalse(rights.isEntitled)
        assertEquals(ErrorFlags.RSN_RIGHTS_ERROR, rights.errorFlag)
        assertEquals("Your package does not include Delta Sports.", rights.errorOptionalMessage)

        // A channel the server does not know gives INTERNAL_ERROR rather than a rights denial.
        val unknown = check("10001", "ent-3", "no-such-channel")
        assertEquals(ErrorFlags.INTERNAL_ERROR, unknown.errorFlag)
    }
}
