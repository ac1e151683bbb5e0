/*
 * Holds one access token that Gson fills from the JSON key access_token, and that Android can pass
 * between components as a Parcelable. The parcel holds just that one string, written and read in
 * the same position.
 */
package com.quatelin.leapsdk.authentication.piano.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A Piano access token, as the authenticate endpoint answers it for a login code.
 */
public class PianoToken implements Parcelable {

    /**
     * The JSON key differs from the field name, so this annotation maps it. Without it, Gson would
     * look for a key named accessToken.
     */
    @SerializedName("access_token")
    String accessToken;

    public PianoToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    protected PianoToken(Parcel in) {
        accessToken = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PianoToken> CREATOR = new Creator<PianoToken>() {
        @Override
        public PianoToken createFromParcel(Parcel in) {
            return new PianoToken(in);
        }

        @Override
        public PianoToken[] newArray(int size) {
            return new PianoToken[size];
        }
    };
}
