package com.quatelin.leapsdk.authentication.adobepass.api;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a clientless request: the HTTP method, the requestor, a nonce, the time and the request
 * URI, with an HMAC-SHA1 signature made with the application's private key. The server checks
 * that the signed method and URI are those of the request it received.
 */
class AuthorizationHeader {

    static final String PUBLIC_KEY = "YOUR_ADOBE_PUBLIC_KEY";
    static final String PRIVATE_KEY = "YOUR_ADOBE_PRIVATE_KEY";

    static String generateAuthorization(String httpMethod, String requestorId, String uri) {
        String signed = String.format("%s requestor_id=%s, nonce=%s, signature_method=HMAC-SHA1, request_time=%d, request_uri=%s",
                httpMethod, requestorId, UUID.randomUUID(), System.currentTimeMillis(), uri);
        return signed + ", public_key=" + PUBLIC_KEY + ", signature=" + sign(signed);
    }

    private static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(PRIVATE_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
