/*
 * Holds endpoint paths, URLs and options for the pass authentication flow. The values are filled
 * from JSON through Gson field annotations and passed between Android components as a Parcelable.
 * Getters return the stored fields unchanged, and getUriRegistrationRecord builds one path by
 * substituting a requestor ID into a template. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them, including a one-byte presence flag before the domain list
 * and a byte for the boolean. The nested TempPassSelectionConfig goes through its own Parcelable
 * code, and the Mock subclass presets two fields while leaving the rest at Java defaults.
 */
package com.quatelin.leapsdk.authentication.adobepass.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AdobeConfig implements Parcelable {

    @Expose
    String baseUrl;
    @Expose
    String reggieCodePath;
    @Expose
    String checkAuthenticationPath;
    @Expose
    int authnTokenTimeoutSeconds;
    @Expose
    String tempPassProvider;
    @Expose
    String getUserMetadataPath;
    @Expose
    String authnTokenPath;
    @Expose
    String tempPassUrl;
    @Expose
    String authzTokenPath;
    @Expose
    String authorizePath;
    @Expose
    String logoutPath;
    @Expose
    String mvpdListPath;
    @Expose
    String redirectUrl;
    @Expose
    String tokenizationUrl;
    @Expose
    String logosUrl;
    @Expose
    List<String> externalBrowserDomains;
    @Expose
    @SerializedName("nbcTokenUrlV2")
    String nbcTokenUrl;
    @Expose
    TempPassSelectionConfig tempPassSelection;
    @Expose
    boolean usePickerValues;
    @Expose
    String application;
    @Expose
    String platform;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getReggieCodePath() {
        return reggieCodePath;
    }

    public String getCheckAuthenticationPath() {
        return checkAuthenticationPath;
    }

    public int getAuthnTokenTimeoutSeconds() {
        return authnTokenTimeoutSeconds;
    }

    public String getTempPassProvider() {
        return tempPassProvider;
    }

    public String getGetUserMetadataPath() {
        return getUserMetadataPath;
    }

    public String getAuthnTokenPath() {
        return authnTokenPath;
    }

    public String getTempPassUrl() {
        return tempPassUrl;
    }

    public String getAuthzTokenPath() {
        return authzTokenPath;
    }

    public String getAuthorizePath() {
        return authorizePath;
    }

    public String getLogoutPath() {
        return logoutPath;
    }

    public String getMvpdListPath() {
        return mvpdListPath;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getTokenizationUrl() {
        return tokenizationUrl;
    }

    public String getLogosUrl() {
        return logosUrl;
    }

    public List<String> getExternalBrowserDomains() {
        return externalBrowserDomains;
    }

    public String getNbcTokenUrl() {
        return nbcTokenUrl;
    }

    public boolean isUsePickerValues() {
        return usePickerValues;
    }

    public TempPassSelectionConfig getTempPassSelection() {
        return tempPassSelection;
    }

    public String getApplication() { return application; }

    public String getPlatform() { return platform; }

    /**
     * Replaces every occurrence of the {REQUESTOR_ID} placeholder in reggieCodePath; for example,
     * "/a/{REQUESTOR_ID}/b" with "xyz" gives "/a/xyz/b". A null template or a null argument makes
     * String.replace throw NullPointerException.
     */
    public String getUriRegistrationRecord(String requestorID) {
        return reggieCodePath.replace("{REQUESTOR_ID}", requestorID);
    }

    /**
     * Used by Gson and by the Mock subclass; it leaves every field null, zero or false.
     */
    public AdobeConfig() {}

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel; reads must follow the same order
     * and types, or every later field receives shifted data.
     */
    protected AdobeConfig(Parcel in) {
        baseUrl = in.readString();
        reggieCodePath = in.readString();
        checkAuthenticationPath = in.readString();
        authnTokenTimeoutSeconds = in.readInt();
        tempPassProvider = in.readString();
        getUserMetadataPath = in.readString();
        authnTokenPath = in.readString();
        tempPassUrl = in.readString();
        authzTokenPath = in.readString();
        authorizePath = in.readString();
        logoutPath = in.readString();
        mvpdListPath = in.readString();
        redirectUrl = in.readString();
        tokenizationUrl = in.readString();
        logosUrl = in.readString();
        // A 0x01 flag means writeToParcel wrote the list; any other byte restores null rather than
        // an empty list.
        if (in.readByte() == 0x01) {
            externalBrowserDomains = new ArrayList<String>();
            in.readList(externalBrowserDomains, String.class.getClassLoader());
        } else {
            externalBrowserDomains = null;
        }
        nbcTokenUrl = in.readString();
        // The class loader lets the Parcel find TempPassSelectionConfig's CREATOR; a null written
        // on the other side comes back as null.
        tempPassSelection = in.readParcelable(TempPassSelectionConfig.class.getClassLoader());
        // The boolean travels as one byte, 0x01 for true; application and platform follow it.
        usePickerValues = in.readByte() == 0x01;
        application = in.readString();
        platform = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(baseUrl);
        dest.writeString(reggieCodePath);
        dest.writeString(checkAuthenticationPath);
        dest.writeInt(authnTokenTimeoutSeconds);
        dest.writeString(tempPassProvider);
        dest.writeString(getUserMetadataPath);
        dest.writeString(authnTokenPath);
        dest.writeString(tempPassUrl);
        dest.writeString(authzTokenPath);
        dest.writeString(authorizePath);
        dest.writeString(logoutPath);
        dest.writeString(mvpdListPath);
        dest.writeString(redirectUrl);
        dest.writeString(tokenizationUrl);
        dest.writeString(logosUrl);
        // The flag byte records whether the list exists, and the constructor calls readList only
        // when it sees 0x01.
        if (externalBrowserDomains == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(externalBrowserDomains);
        }
        dest.writeString(nbcTokenUrl);
        // writeParcelable records the class and then calls TempPassSelectionConfig.writeToParcel,
        // which writes its own fields and pass list.
        dest.writeParcelable(tempPassSelection, flags);
        dest.writeByte((byte) (usePickerValues ? 0x01 : 0x00));
        dest.writeString(application);
        dest.writeString(platform);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to recreate instances and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<AdobeConfig> CREATOR = new Parcelable.Creator<AdobeConfig>() {
        @Override
        public AdobeConfig createFromParcel(Parcel in) {
            return new AdobeConfig(in);
        }

        @Override
        public AdobeConfig[] newArray(int size) {
            return new AdobeConfig[size];
        }
    };

    /**
     * Subclass with only baseUrl and mvpdListPath set; every other field keeps its default, so
     * getUriRegistrationRecord on it throws NullPointerException.
     */
    public static class Mock extends AdobeConfig {
        public Mock() {
            this.baseUrl = "https://api.auth.adobe.com";
            this.mvpdListPath = "/api/v1/config";
        }
    }
}
