/*
 * Signs an Authorization header with AuthorizationHeader.generateAuthorization and sends it on a
 * GET to one fixed authentication-check path. This shows whether the server tells a signature over
 * the request's own method and path from one over another. status returns only the HTTP code.
 */
package com.quatelin.leapsdk.authentication.adobepass.api

import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.server
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class AuthorizationHeaderTest {

    private fun status(method: String, uri: String): Int {
        val request = Request.Builder()
            .url(server.baseUrl() + "adobe/api/v1/checkauthn/nobody")
            .header("Authorization", AuthorizationHeader.generateAuthorization(method, "regional", uri))
            .build()
        // use closes the response once its code has been read.
        return OkHttpClient().newCall(request).execute().use { it.code() }
    }

    @Test
    fun theServerAcceptsOnlyASignatureOverTheRequestsOwnMethodAndPath() {
        // When the method and path match, the request gets past the signature check: the server
        // answers 403, not 401.
        assertEquals(403, status("GET", "/api/v1/checkauthn/nobody"))
        assertEquals(401, status("POST", "/api/v1/checkauthn/nobody"))
        assertEquals(401, status("GET", "/reggie/v1/regional/regcode"))
    }
}
