package com.quatelin.leapsdk.authentication.entitlement.api;

/**
 * An entitlement answer: an empty status passes; any other status denies, with an optional
 * message for the user.
 */
public class AnvatoResponse {

    String status;
    String message;

    public String getStatus() {
        return status;
    }

    String getMessage() {
        return message;
    }
}
