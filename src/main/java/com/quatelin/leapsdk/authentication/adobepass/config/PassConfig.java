/*
 * Holds a requestor ID and two temporary pass IDs. The values are read from JSON by Gson and
 * carried across Android components as a Parcelable, with the three strings written and read in
 * the same order. Null values pass through because Parcel's string calls accept them.
 */
package com.quatelin.leapsdk.authentication.adobepass.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class PassConfig implements Parcelable {

    @Expose
    String requestorID;
    @Expose
    String shortTempPassId;
    @Expose
    String longTempPassId;

    public String getRequestorID() {
        return requestorID;
    }

    public String getShortTempPassId() {
        return shortTempPassId;
    }

    public String getLongTempPassId() {
        return longTempPassId;
    }

    public PassConfig() {}

    /**
     * Reads the strings in the order writeToParcel writes them; changing one side alone swaps
     * field values, for example the short and long pass IDs.
     */
    protected PassConfig(Parcel in) {
        requestorID = in.readString();
        shortTempPassId = in.readString();
        longTempPassId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestorID);
        dest.writeString(shortTempPassId);
        dest.writeString(longTempPassId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PassConfig> CREATOR = new Parcelable.Creator<PassConfig>() {
        @Override
        public PassConfig createFromParcel(Parcel in) {
            return new PassConfig(in);
        }

        @Override
        public PassConfig[] newArray(int size) {
            return new PassConfig[size];
        }
    };
}
