/*
 * Describes one endpoint by its URL, read by Gson from the JSON key urlV2. It can be passed
 * between Android components as a Parcelable.
 */
package com.quatelin.leapsdk.authentication.piano.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APIConfig implements Parcelable {

    @SerializedName("urlV2")
    @Expose
    private String url;

    @Expose
    private Params params;

    public String getUrl() {
        return url;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public APIConfig(String url) {
        this.url = url;
    }

    /**
     * Reads fields in the order writeToParcel writes them, which here is only the URL string.
     */
    protected APIConfig(Parcel in) {
        url = in.readString();
    }

    public static final Creator<APIConfig> CREATOR = new Creator<APIConfig>() {
        @Override
        public APIConfig createFromParcel(Parcel in) {
            return new APIConfig(in);
        }

        @Override
        public APIConfig[] newArray(int size) {
            return new APIConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
    }

    private class Params {

    }
}
