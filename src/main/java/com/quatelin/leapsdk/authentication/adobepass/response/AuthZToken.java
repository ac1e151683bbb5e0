/*
 * Holds the token that Gson fills from the retrieve step of AuthZTokenAPI. It is Parcelable so it
 * can travel in an Android Parcel. The Parcel constructor reads the fields in the same order
 * writeToParcel writes them: mvpd, resource, requestor, expires.
 */
package com.quatelin.leapsdk.authentication.adobepass.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The AuthZ token for one resource: the MVPD that granted it and when it expires.
 */
public class AuthZToken implements Parcelable {

    /**
     * Gson fills these package-private fields by name. Only mvpd and expires have getters.
     */
    String mvpd;
    String resource;
    String requestor;
    String expires;

    public String getMvpd() {
        return mvpd;
    }

    public String getExpires() {
        return expires;
    }

    /**
     * The read order must match writeToParcel exactly, so a new field has to go in the same
     * position in both methods.
     */
    protected AuthZToken(Parcel in) {
        mvpd = in.readString();
        resource = in.readString();
        requestor = in.readString();
        expires = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mvpd);
        dest.writeString(resource);
        dest.writeString(requestor);
        dest.writeString(expires);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<AuthZToken> CREATOR = new Creator<AuthZToken>() {
        @Override
        public AuthZToken createFromParcel(Parcel in) {
            return new AuthZToken(in);
        }

        @Override
        public AuthZToken[] newArray(int size) {
            return new AuthZToken[size];
        }
    };

    /**
     * requestor is left out of this text.
     */
    @Override
    public String toString() {
        return "AuthZToken{mvpd='" + mvpd + "', resource='" + resource + "', expires='" + expires + "'}";
    }
}
