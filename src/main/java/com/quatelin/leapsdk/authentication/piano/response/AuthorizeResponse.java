/*
 * Carries one authorization token string and lets Android pass it between components as a
 * Parcelable. The parcel holds only that string, so writeToParcel and the Parcel constructor must
 * keep reading and writing fields in the same order if fields are ever added.
 */
package com.quatelin.leapsdk.authentication.piano.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer to an authorize call: the token that the token generation service takes.
 */
public class AuthorizeResponse implements Parcelable {

    /**
     * Package-private and unannotated. It stays null until it is set or read from a parcel, and a
     * null that was written reads back as null.
     */
    String authorizationToken;

    public AuthorizeResponse() {
    }

    public String getAuthorizationToken() {
        return authorizationToken;
    }

    public void setAuthorizationToken(String authorizationToken) {
        this.authorizationToken = authorizationToken;
    }

    protected AuthorizeResponse(Parcel in) {
        authorizationToken = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authorizationToken);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are flattened into the parcel.
        return 0;
    }

    public static final Creator<AuthorizeResponse> CREATOR = new Creator<AuthorizeResponse>() {
        @Override
        public AuthorizeResponse createFromParcel(Parcel in) {
            return new AuthorizeResponse(in);
        }

        @Override
        public AuthorizeResponse[] newArray(int size) {
            return new AuthorizeResponse[size];
        }
    };
}
