/*
 * Holds four settings for passing between components as a Parcelable: an enabled flag, a heartbeat
 * period in milliseconds, a restriction message and a service URL, each marked @Expose for Gson.
 * writeToParcel writes a byte, an int and two strings, and the Parcel constructor must read them
 * back in that same order. The field defaults apply only to the no-arg constructor.
 */
package com.quatelin.leapsdk.authentication.concurrency;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class CMConfiguration implements Parcelable {
    @Expose
    boolean enabled = false;
    @Expose
    int heartbeatPeriodMS=59999; //default to just under 60000 (i.e. 1 minute)
    @Expose
    String  restrictionMsg="";
    @Expose
    String serviceURL="";

    public boolean isEnabled() {
        return enabled;
    }

    public int getHeartbeatPeriodMS() {
        return heartbeatPeriodMS;
    }

    public String getRestrictionMsg() {
        return restrictionMsg;
    }

    public String getServiceURL() {
        return serviceURL;
    }

    public CMConfiguration()
    {

    }

    public CMConfiguration(Parcel in) {
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        enabled = in.readByte() != 0;
        heartbeatPeriodMS = in.readInt();
        restrictionMsg = in.readString();
        serviceURL = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(heartbeatPeriodMS);
        dest.writeString(restrictionMsg);
        dest.writeString(serviceURL);
    }

    public static final Creator<CMConfiguration> CREATOR = new Creator<CMConfiguration>() {
        @Override
        public CMConfiguration createFromParcel(Parcel in) {
            return new CMConfiguration(in);
        }

        @Override
        public CMConfiguration[] newArray(int size) {
            return new CMConfiguration[size];
        }
    };
}
