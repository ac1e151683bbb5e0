package com.quatelin.leapsdk.authentication.piano.response;

import com.google.gson.JsonObject;

/**
 * The Piano user profile answer: code "0" and the user, or an error code and message.
 */
public class User {

    String code;
    String message;
    JsonObject user;

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "User{code='" + code + "', message='" + message + "', user=" + user + "}";
    }
}
