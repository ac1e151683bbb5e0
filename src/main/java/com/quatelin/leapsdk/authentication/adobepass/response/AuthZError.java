package com.quatelin.leapsdk.authentication.adobepass.response;

/**
 * The error body of a refused authorization, e.g. a blackout or a package the user lacks.
 */
public class AuthZError {

    String status;
    String message;

    public String getMessage() {
        return message;
    }
}
