/*
 * A mutable holder of inputs for the live entitlement flow, filled through setters and read back
 * through getters with no validation or defaults. Unset strings and objects stay null, and unset
 * flags stay false. AssetEntitlement reads isLoggingEnabled in its constructor to build its own
 * logger, so that flag must be set before an instance is wrapped. toString prints only some fields
 * and leaves out, among others, deviceId, channel, auth and anvatoAnvack.
 */
package com.quatelin.leapsdk.authentication.entitlement;

import com.quatelin.leapsdk.authentication.common.Auth;

/**
 * EntitlementParameters represents a set of parameters to be used during live entitlement flow.
 */


public class EntitlementParameters {
    /**
     * Strings are stored exactly as given; nothing here trims them or checks format or emptiness,
     * so both an empty zipCode and a null one are passed on.
     */
    private String zipCode;
    private String blackoutId;
    private String mlbBlackoutServiceUrl;
    private String deviceId;
    private String entitlementId;
    private String channel;
    /**
     * Held by reference: getAuth returns the same object passed to setAuth, so changes made
     * through either are shared.
     */
    private Auth auth;

    /**
     * Boolean fields default to false, so a flag that was never set cannot be told apart from one
     * set to false.
     */
    private boolean requiresEntitlementRightsCheck;
    private boolean useAnvatoService;
    private boolean comcast;

    /**
     * The three current-channel flags are set independently and nothing here keeps them
     * consistent, e.g. currentChannelMvpdDigitalContainsMvpdId can be true while
     * currentChannelMvpdDigital is false.
     */
    private boolean currentChannel;
    private boolean currentChannelMvpdDigital;
    private boolean currentChannelMvpdDigitalContainsMvpdId;

    /**
     * URLs and domains are kept verbatim; no scheme, slash or encoding handling happens here.
     */
    private String blackoutServiceUrl;
    private String anvatoDomain;
    private String anvatoChannelDomain;
    private String anvatoAnvack;

    private boolean buildConfigDebug;
    private boolean loggingEnabled;
    /**
     * Independent of loggingEnabled: setting the flag neither creates nor toggles this logger, and
     * AssetEntitlement builds its own logger from the flag instead of using this one.
     */
    private EntitlementLogger entitleLog;

    public void setAnvatoAnvack(String anvatoAnvack) {
        this.anvatoAnvack = anvatoAnvack;
    }

    public void setAnvatoChannelDomain(String anvatoChannelDomain) {
        this.anvatoChannelDomain = anvatoChannelDomain;
    }

    public void setAnvatoDomain(String anvatoDomain) {
        this.anvatoDomain = anvatoDomain;
    }

    public void setAuth(Auth auth) {
        this.auth = auth;
    }

    public void setBlackoutId(String blackoutId) {
        this.blackoutId = blackoutId;
    }

    public void setBlackoutServiceUrl(String blackoutServiceUrl) {
        this.blackoutServiceUrl = blackoutServiceUrl;
    }

    public void setBuildConfigDebug(boolean buildConfigDebug) {
        this.buildConfigDebug = buildConfigDebug;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setComcast(boolean comcast) {
        this.comcast = comcast;
    }

    public void setCurrentChannel(boolean currentChannel) {
        this.currentChannel = currentChannel;
    }

    public void setCurrentChannelMvpdDigital(boolean currentChannelMvpdDigital) {
        this.currentChannelMvpdDigital = currentChannelMvpdDigital;
    }

    public void setCurrentChannelMvpdDigitalContainsMvpdId(boolean currentChannelMvpdDigitalContainsMvpdId) {
        this.currentChannelMvpdDigitalContainsMvpdId = currentChannelMvpdDigitalContainsMvpdId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEntitleLog(EntitlementLogger entitleLog) {
        this.entitleLog = entitleLog;
    }

    public void setEntitlementId(String entitlementId) {
        this.entitlementId = entitlementId;
    }

    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    public void setMlbBlackoutServiceUrl(String mlbBlackoutServiceUrl) {
        this.mlbBlackoutServiceUrl = mlbBlackoutServiceUrl;
    }

    public void setRequiresEntitlementRightsCheck(boolean requiresEntitlementRightsCheck) {
        this.requiresEntitlementRightsCheck = requiresEntitlementRightsCheck;
    }

    public void setUseAnvatoService(boolean useAnvatoService) {
        this.useAnvatoService = useAnvatoService;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getBlackoutId() {
        return blackoutId;
    }

    public String getMlbBlackoutServiceUrl() {
        return mlbBlackoutServiceUrl;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEntitlementId() {
        return entitlementId;
    }

    public String getChannel() {
        return channel;
    }

    public Auth getAuth() {
        return auth;
    }

    public boolean isRequiresEntitlementRightsCheck() {
        return requiresEntitlementRightsCheck;
    }

    public boolean isUseAnvatoService() {
        return useAnvatoService;
    }

    public boolean isComcast() {
        return comcast;
    }

    public boolean isCurrentChannel() {
        return currentChannel;
    }

    public boolean isCurrentChannelMvpdDigital() {
        return currentChannelMvpdDigital;
    }

    public boolean isCurrentChannelMvpdDigitalContainsMvpdId() {
        return currentChannelMvpdDigitalContainsMvpdId;
    }

    public String getBlackoutServiceUrl() {
        return blackoutServiceUrl;
    }

    public String getAnvatoDomain() {
        return anvatoDomain;
    }

    public String getAnvatoChannelDomain() {
        return anvatoChannelDomain;
    }

    public String getAnvatoAnvack() {
        return anvatoAnvack;
    }

    public boolean isBuildConfigDebug() {
        return buildConfigDebug;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    /**
     * Returns null unless setEntitleLog was called.
     */
    public EntitlementLogger getEntitleLog() {
        return entitleLog;
    }

    @Override
    public String toString() {
        // Null strings print as 'null' inside the quotes, the same as the text null. Two instances
        // that differ only in omitted fields print identically.
        return "EntitlementParameters{" +
                "zipCode='" + zipCode + '\'' +
                ", blackoutId='" + blackoutId + '\'' +
                ", entitlementId='" + entitlementId + '\'' +
                ", requiresEntitlementRightsCheck=" + requiresEntitlementRightsCheck +
                ", useAnvatoService=" + useAnvatoService +
                ", blackoutServiceUrl='" + blackoutServiceUrl + '\'' +
                ", anvatoDomain='" + anvatoDomain + '\'' +
                ", anvatoChannelDomain='" + anvatoChannelDomain + '\'' +
                '}';
    }

}
