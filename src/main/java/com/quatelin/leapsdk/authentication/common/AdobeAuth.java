/*
 * Holds the state of a pay-TV provider sign-in: flags for the authentication check and the
 * registration record, the registration code, redirect URLs, authentication, authorization and
 * short media tokens, provider logo and name data, and provider lists. Most of it is set and read
 * through plain accessors. Two helpers check whether a stored token belongs to the configured
 * temporary-pass provider. Playback authorization comes from the short media token. Parceling
 * first writes everything the Auth superclass parcels, then only the authorization token and the
 * short media token, so every other field here comes back at its default after a parcel round
 * trip.
 */
package com.quatelin.leapsdk.authentication.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatelin.leapsdk.authentication.adobepass.api.MvpdListAPI;
import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig;
import com.quatelin.leapsdk.authentication.adobepass.response.AuthNToken;
import com.quatelin.leapsdk.authentication.adobepass.response.AuthZToken;
import com.quatelin.leapsdk.authentication.adobepass.response.MvpdProviderUrl;
import com.quatelin.leapsdk.authentication.adobepass.response.UserMetadata;
import com.quatelin.leapsdk.authentication.piano.response.AuthorizeResponse;

import java.util.List;

import okhttp3.ResponseBody;

public class AdobeAuth extends Auth
{
    boolean isCheckAuthNSuccess;
    public boolean isCheckAuthNSuccess() {
        return isCheckAuthNSuccess;
    }

    public void setCheckAuthNSuccess(boolean checkAuthNSuccess) {
        isCheckAuthNSuccess = checkAuthNSuccess;
    }

    boolean isCreateRegistrationRecordSuccessful;

    public boolean isCreateRegistrationRecordSuccessful() {
        return isCreateRegistrationRecordSuccessful;
    }

    public void setCreateRegistrationRecordSuccessful(boolean createRegistrationRecordSuccessful) {
        isCreateRegistrationRecordSuccessful = createRegistrationRecordSuccessful;
    }
    ResponseBody registrationRecord;

    public ResponseBody getRegistrationRecord() {
        return registrationRecord;
    }

    String regCode;
    public String getRegCode() {
        return regCode;
    }

    public void setRegCode(String regCode) {
        this.regCode = regCode;
    }
    String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
    AuthNToken authNToken;

    public AuthNToken getAuthNToken() {
        return authNToken;
    }

    public void setAuthNToken(AuthNToken authNToken) {
        this.authNToken = authNToken;
    }

    AuthZToken authZToken;

    public AuthZToken getAuthZToken() {
        return authZToken;
    }

    public void setAuthZToken(AuthZToken authZToken) {
        this.authZToken = authZToken;
    }

    ShortMediaToken shortMediaToken;
    public ShortMediaToken getShortMediaToken() {
        return shortMediaToken;
    }

    public void setShortMediaToken(ShortMediaToken shortMediaToken) {
        this.shortMediaToken = shortMediaToken;
    }

    String landScapeLogoUrl;

    public String getLandScapeLogoUrl() {
        return landScapeLogoUrl;
    }

    public void setLandScapeLogoUrl(String landScapeLogoUrl) {
        this.landScapeLogoUrl = landScapeLogoUrl;
    }

    String teamViewLogoUrl;

    public String getTeamViewLogoUrl() {
        return teamViewLogoUrl;
    }

    public void setTeamViewLogoUrl(String teamViewLogoUrl) {
        this.teamViewLogoUrl = teamViewLogoUrl;
    }


    String mvpdRedirectUrl;

    public String getMvpdRedirectUrl() {
        return mvpdRedirectUrl;
    }

    public void setMvpdRedirectUrl(String mvpdRedirectUrl) {
        this.mvpdRedirectUrl = mvpdRedirectUrl;
    }

    String mvpdDisplayName;

    public String getMvpdDisplayName() {
        return mvpdDisplayName;
    }

    public void setMvpdDisplayName(String mvpdDisplayName) {
        this.mvpdDisplayName = mvpdDisplayName;
    }

    UserMetadata userMetadata;

    public UserMetadata getUserMetadata() {
        return userMetadata;
    }

    public void setUserMetadata(UserMetadata userMetadata) {
        this.userMetadata = userMetadata;
    }

    List<MvpdProviderUrl> mvpdProviderUrls;
    public List<MvpdListAPI.Mvpd> getMvpds() {
        return mvpds;
    }

    public void setMvpds(List<MvpdListAPI.Mvpd> mvpds) {
        this.mvpds = mvpds;
    }

    List<MvpdListAPI.Mvpd> mvpds;

    public List<MvpdProviderUrl> getMvpdProviderUrls() {
        return mvpdProviderUrls;
    }

    public void setMvpdProviderUrls(List<MvpdProviderUrl> mvpdProviderUrls) {
        this.mvpdProviderUrls = mvpdProviderUrls;
    }

    public AdobeAuth()
    {
        super();
    }

    /**
     * Returns true only when an authorization token is stored, its provider id is non-null and it
     * equals cfg's temporary-pass provider ignoring case, so "TempPass" matches "temppass". A null
     * token or provider gives false, and a null configured provider also gives false. cfg itself
     * must be non-null or this throws.
     */
    public boolean isTempPass(AdobeConfig cfg)
    {
        if(authZToken == null)
            return false;
        if(authZToken.getMvpd() == null)
            return false;
        return authZToken.getMvpd().equalsIgnoreCase(cfg.getTempPassProvider());
    }

    /**
     * Same test as isTempPass, applied to the authentication token, so the two can differ when
     * only one of the tokens is stored.
     */
    public boolean isTempPassAuthN(AdobeConfig cfg)
    {
        if(authNToken == null)
            return false;
        if(authNToken.getMvpd() == null)
            return false;
        return authNToken.getMvpd().equalsIgnoreCase(cfg.getTempPassProvider());
    }

    /**
     * Ignores the authorizeResponse field inherited from Auth and builds a new response on each
     * call. The authorization token is the serialized short media token when one is stored;
     * otherwise the response is returned with no token set.
     */
    @Override
    public AuthorizeResponse getAuthorizeResponse() {
        AuthorizeResponse ret = new AuthorizeResponse();
        if(shortMediaToken != null)
        {
            ret.setAuthorizationToken(shortMediaToken.getSerializedToken());
        }
        return ret;
    }

    @Override
    public String toString() {
        return "AdobeAuth{" +
                "isCheckAuthNSuccess=" + isCheckAuthNSuccess +
                ", isCreateRegistrationRecordSuccessful=" + isCreateRegistrationRecordSuccessful +
                ", registrationRecord=" + registrationRecord +
                ", regCode='" + regCode + '\'' +
                ", redirectUrl='" + redirectUrl + '\'' +
                ", authNToken=" + authNToken +
                ", authZToken=" + authZToken +
                ", shortMediaToken=" + shortMediaToken +
                ", landScapeLogoUrl='" + landScapeLogoUrl + '\'' +
                ", teamViewLogoUrl='" + teamViewLogoUrl + '\'' +
                ", mvpdRedirectUrl='" + mvpdRedirectUrl + '\'' +
                ", mvpdDisplayName='" + mvpdDisplayName + '\'' +
                ", userMetadata=" + userMetadata +
                ", mvpds=" + mvpds +
                "} " + super.toString();
    }

    /**
     * Reads the Auth fields through super(source) first, then the two tokens, in the exact order
     * writeToParcel wrote them; reordering either side would misread the parcel.
     */
    public AdobeAuth(Parcel source)
    {
        super(source);
        authZToken = source.readParcelable(AuthZToken.class.getClassLoader());
        shortMediaToken = source.readParcelable(ShortMediaToken.class.getClassLoader());
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The superclass data must come first because the Parcel constructor calls super(source)
        // before it reads the two tokens.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(authZToken, flags);
        dest.writeParcelable(shortMediaToken, flags);
    }

    /**
     * Android uses this static field to rebuild instances from a parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<AdobeAuth> CREATOR= new Parcelable.Creator<AdobeAuth>() {
        public AdobeAuth createFromParcel(Parcel in) {
            return new AdobeAuth(in);
        }

        public AdobeAuth[] newArray(int size) {
            return new AdobeAuth[size];
        }
    };
}
