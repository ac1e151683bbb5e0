/*
 * Writes and reads CMConfiguration fields directly through package access, in the same byte, int,
 * string, string order as the class's own Parcel code, so either side can read the other's output.
 */
package com.quatelin.leapsdk.authentication.concurrency;

import android.os.Parcel;

public class CMConfigurationParcelablePlease
{

    public static void writeToParcel(CMConfiguration model, Parcel dest, int flags) {
        dest.writeByte((byte) (model.enabled ? 1 : 0));
        dest.writeInt(model.heartbeatPeriodMS);
        dest.writeString(model.restrictionMsg);
        dest.writeString(model.serviceURL);
    }

    public static void readFromParcel(CMConfiguration model, Parcel in) {
        // Only byte 1 reads as true here.
        model.enabled = in.readByte() == (byte) 1;
        model.heartbeatPeriodMS = in.readInt();
        model.restrictionMsg = in.readString();
        model.serviceURL = in.readString();

    }
}
