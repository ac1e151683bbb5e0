/*
 * Groups the settings the authentication calls need: one APIConfig per endpoint, plus app id,
 * application and platform strings. These come from Gson via the @Expose fields or from mock(). As
 * a Parcelable it writes the eight endpoint configs, then the three strings, and the parcel
 * constructor reads them back in that order. The API classes read it through getters; for example
 * ResourceListAPI takes getResourceList().getUrl() and getAppID().
 */
package com.quatelin.leapsdk.authentication.piano.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class PianoConfig implements Parcelable {

    @Expose
    APIConfig login;
    @Expose
    APIConfig authenticate;
    @Expose
    APIConfig purchase;
    @Expose
    APIConfig user;
    @Expose
    APIConfig authorize;
    @Expose
    APIConfig resourceList;
    @Expose
    APIConfig resourceXml;
    @Expose
    APIConfig nbcToken;
    /**
     * Sent by ResourceListAPI as the aid query parameter.
     */
    @Expose
    String appID;
    @Expose
    String application;
    @Expose
    String platform;

    public APIConfig getLogin() {
        return login;
    }

    public void setLogin(APIConfig login) {
        this.login = login;
    }

    public APIConfig getAuthenticate() {
        return authenticate;
    }

    public void setAuthenticate(APIConfig authenticate) {
        this.authenticate = authenticate;
    }

    public APIConfig getUser() {
        return user;
    }

    public void setUser(APIConfig user) {
        this.user = user;
    }

    public APIConfig getAuthorize() {
        return authorize;
    }

    public void setAuthorize(APIConfig authorize) {
        this.authorize = authorize;
    }

    public APIConfig getPurchase() {
        return purchase;
    }

    public void setPurchase(APIConfig purchase) {
        this.purchase = purchase;
    }

    public APIConfig getResourceList() {
        return resourceList;
    }

    public void setResourceList(APIConfig resourceList) {
        this.resourceList = resourceList;
    }

    public APIConfig getResourceXml() {
        return resourceXml;
    }

    public void setResourceXml(APIConfig resourceXml) {
        this.resourceXml = resourceXml;
    }

    public APIConfig getNbcToken() {
        return nbcToken;
    }

    public void setNbcToken(APIConfig nbcToken) {
        this.nbcToken = nbcToken;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Reads must follow writeToParcel's order exactly; swapping two lines would load one
     * endpoint's config into another field. APIConfig's class loader is passed so each nested
     * CREATOR can be found.
     */
    protected PianoConfig(Parcel in) {
        login = in.readParcelable(APIConfig.class.getClassLoader());
        authenticate = in.readParcelable(APIConfig.class.getClassLoader());
        purchase = in.readParcelable(APIConfig.class.getClassLoader());
        user = in.readParcelable(APIConfig.class.getClassLoader());
        authorize = in.readParcelable(APIConfig.class.getClassLoader());
        resourceList = in.readParcelable(APIConfig.class.getClassLoader());
        resourceXml = in.readParcelable(APIConfig.class.getClassLoader());
        nbcToken = in.readParcelable(APIConfig.class.getClassLoader());
        appID = in.readString();
        application = in.readString();
        platform = in.readString();
    }

    public static final Creator<PianoConfig> CREATOR = new Creator<PianoConfig>() {
        @Override
        public PianoConfig createFromParcel(Parcel in) {
            return new PianoConfig(in);
        }

        @Override
        public PianoConfig[] newArray(int size) {
            return new PianoConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Private, so outside this class instances come only from mock(), CREATOR or Gson, which can
     * call a private no-arg constructor reflectively.
     */
    private PianoConfig() {
        // For mock
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable stores each config's class name before its data and a null marker for a
        // null field, so unset endpoints come back as null.
        parcel.writeParcelable(login, i);
        parcel.writeParcelable(authenticate, i);
        parcel.writeParcelable(purchase, i);
        parcel.writeParcelable(user, i);
        parcel.writeParcelable(authorize, i);
        parcel.writeParcelable(resourceList, i);
        parcel.writeParcelable(resourceXml, i);
        parcel.writeParcelable(nbcToken, i);
        // The three strings follow the eight configs, matching the read order in the parcel
        // constructor.
        parcel.writeString(appID);
        parcel.writeString(application);
        parcel.writeString(platform);
    }

    /**
     * Builds a fully populated config without parsing any JSON. Every endpoint gets a hard-coded
     * URL through the one-argument APIConfig constructor, so their params stay null.
     */
    public static PianoConfig mock() {
        PianoConfig pianoConfig = new PianoConfig();
        pianoConfig.setLogin(new APIConfig("https://api.tinypass.com/id/api/v1/identity/vxauth/authorize"));
        pianoConfig.setAuthenticate(new APIConfig("https://activate.auth-service.example/activate/pianotoken/webmobile/"));
        pianoConfig.setPurchase(new APIConfig("https://api.tinypass.com/api/v3/conversion/external/create"));
        pianoConfig.setUser(new APIConfig("https://api.tinypass.com/api/v3/user/get"));
        pianoConfig.setAuthorize(new APIConfig("https://activate.auth-service.example/authorize/"));
        pianoConfig.setResourceList(new APIConfig("https://api.tinypass.com/api/v3/user/access/list"));
        pianoConfig.setResourceXml(new APIConfig("http://stream-stage.media.example/pass.xml"));
        pianoConfig.setNbcToken(new APIConfig("https://tokens.auth-service.example/cdn/piano"));
        pianoConfig.setAppID("YOUR_PIANO_APP_ID");
        pianoConfig.setApplication("QuateLin");
        pianoConfig.setPlatform("Android");

        return pianoConfig;
    }
}
