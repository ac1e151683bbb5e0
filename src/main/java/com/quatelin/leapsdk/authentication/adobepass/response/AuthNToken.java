package com.quatelin.leapsdk.authentication.adobepass.response;

/**
 * The AuthN token the token endpoint answers once the device is signed in with an MVPD.
 */
public class AuthNToken {

    String mvpd;
    String requestor;
    String userId;
    String expires;

    public String getMvpd() {
        return mvpd;
    }

    @Override
    public String toString() {
        return "AuthNToken{mvpd='" + mvpd + "', requestor='" + requestor + "', expires='" + expires + "'}";
    }
}
