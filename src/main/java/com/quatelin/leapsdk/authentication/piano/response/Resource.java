package com.quatelin.leapsdk.authentication.piano.response;

import com.google.gson.JsonArray;

/**
 * The Piano access list answer: code "0" and the user's accesses, or an error code and message.
 */
public class Resource {

    String code;
    String message;
    JsonArray accesses;

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "Resource{code='" + code + "', message='" + message + "', accesses=" + accesses + "}";
    }
}
