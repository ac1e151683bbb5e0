/*
 * Holds the media token that Gson fills from the response of ShortMediaTokenAPI. It is Parcelable
 * so it can travel in an Android Parcel. Its fields are written and read in the same order:
 * serializedToken, resource, expires.
 */
package com.quatelin.leapsdk.authentication.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The short media token for one authorized resource; the serialized form goes to the token
 * generation service.
 */
public class ShortMediaToken implements Parcelable {

    String serializedToken;
    String resource;
    String expires;

    public String getSerializedToken() {
        return serializedToken;
    }

    /**
     * The read order must match writeToParcel, so a new field has to be added in the same position
     * in both methods.
     */
    protected ShortMediaToken(Parcel in) {
        serializedToken = in.readString();
        resource = in.readString();
        expires = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serializedToken);
        dest.writeString(resource);
        dest.writeString(expires);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild tokens from a Parcel.
     */
    public static final Creator<ShortMediaToken> CREATOR = new Creator<ShortMediaToken>() {
        @Override
        public ShortMediaToken createFromParcel(Parcel in) {
            return new ShortMediaToken(in);
        }

        @Override
        public ShortMediaToken[] newArray(int size) {
            return new ShortMediaToken[size];
        }
    };

    /**
     * The serialized token itself is left out, so printing the object does not show it.
     */
    @Override
    public String toString() {
        return "ShortMediaToken{resource='" + resource + "', expires='" + expires + "'}";
    }
}
