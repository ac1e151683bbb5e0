/*
 * Groups a requestor ID, a device type and a list of PassConfig entries. The values are mapped
 * from JSON by Gson and sent between Android components as a Parcelable. AdobeConfig embeds this
 * class and relies on its writeToParcel and Parcel constructor keeping a matching layout.
 */
package com.quatelin.leapsdk.authentication.adobepass.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class TempPassSelectionConfig implements Parcelable {

    @Expose
    String requestorId;
    @Expose
    String deviceType;
    @Expose
    List<PassConfig> passes;

    public String getRequestorId() {
        return requestorId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public List<PassConfig> getPasses() {
        return passes;
    }

    public TempPassSelectionConfig() {}

    protected TempPassSelectionConfig(Parcel in) {
        requestorId = in.readString();
        deviceType = in.readString();
        // The byte written ahead of the list tells whether it was null; readList needs
        // PassConfig's class loader to rebuild each entry through its CREATOR.
        if (in.readByte() == 0x01) {
            passes = new ArrayList<PassConfig>();
            in.readList(passes, PassConfig.class.getClassLoader());
        } else {
            passes = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestorId);
        dest.writeString(deviceType);
        // A null list is written as a single 0x00 byte and nothing else, so the reader must skip
        // readList in that case.
        if (passes == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            // writeList writes each PassConfig as a Parcelable, which the constructor's readList
            // turns back into new objects.
            dest.writeList(passes);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TempPassSelectionConfig> CREATOR = new Parcelable.Creator<TempPassSelectionConfig>() {
        @Override
        public TempPassSelectionConfig createFromParcel(Parcel in) {
            return new TempPassSelectionConfig(in);
        }

        @Override
        public TempPassSelectionConfig[] newArray(int size) {
            return new TempPassSelectionConfig[size];
        }
    };
}
