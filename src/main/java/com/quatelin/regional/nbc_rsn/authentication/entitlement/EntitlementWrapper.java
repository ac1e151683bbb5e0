/*
 * Gathers one stream's asset, app config, device id, geolocation response and Adobe auth session,
 * and turns them into the two parameter sets that EntitlementRx.AssetEntitlement.observable takes.
 * The constructor captures the asset, the entitlements section of the config and the MVPD id from
 * the auth user metadata. The inner builder reads those fields back through the outer getters.
 * createObservable picks a subscription parameter set by asset type, always builds the check
 * parameters, logs them and returns the observable. Setters replace single fields only, so
 * entitleConfig and mvpdId are not re-derived when config or auth are swapped later.
 */
package com.quatelin.regional.nbc_rsn.authentication.entitlement;

import com.quatelin.leapsdk.authentication.adobepass.response.UserMetadata;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;
import com.quatelin.leapsdk.authentication.entitlement.EntitlementParameters;
import com.quatelin.leapsdk.authentication.entitlement.EntitlementRx;
import com.quatelin.regional.nbc_rsn.common.Asset;
import com.quatelin.regional.nbc_rsn.common.Config;
import com.quatelin.regional.nbc_rsn.common.MediaSource;
import com.quatelin.regional.nbc_rsn.common.TotalCastResponse;

import io.reactivex.Observable;

import timber.log.Timber;

public class EntitlementWrapper {

    private Asset asset;

    /**
     * Captured from config.getEntitlements() at construction; the MLB and NBC blackout URLs and
     * the GMO domain are all read from here, not from config.
     */
    private Config.Entitlements entitleConfig;
    private Config config;
    private String deviceId;
    private TotalCastResponse totalCastResponse;
    private AdobeAuth auth;
    /**
     * Set in the constructor from the auth user metadata; mvpdId is taken from it right after.
     */
    private UserMetadata.Data data;
    private String mvpdId;

    public Asset getAsset() {
        return asset;
    }

    public void setAsset(Asset asset) {
        this.asset = asset;
    }

    public Config.Entitlements getEntitleConfig() {
        return entitleConfig;
    }

    public void setEntitleConfig(Config.Entitlements entitleConfig) {
        this.entitleConfig = entitleConfig;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public TotalCastResponse getTotalCastResponse() {
        return totalCastResponse;
    }

    public void setTotalCastResponse(TotalCastResponse totalCastResponse) {
        this.totalCastResponse = totalCastResponse;
    }

    public AdobeAuth getAuth() {
        return auth;
    }

    public void setAuth(AdobeAuth auth) {
        this.auth = auth;
    }

    public UserMetadata.Data getData() {
        return data;
    }

    public void setData(UserMetadata.Data data) {
        this.data = data;
    }

    public String getMvpdId() {
        return mvpdId;
    }

    public void setMvpdId(String mvpdId) {
        this.mvpdId = mvpdId;
    }

    /**
     * mediaSource, config, auth and auth.getUserMetadata() are dereferenced at once and must be
     * non-null, while totalCastResponse may be null. data is assigned before mvpdId because mvpdId
     * reads this.data.
     */
    public EntitlementWrapper(MediaSource mediaSource, Config config, String deviceId,
                              TotalCastResponse totalCastResponse, AdobeAuth auth) {
        this.asset = mediaSource.getAsset();
        this.config = config;
        this.entitleConfig = config.getEntitlements();
        this.deviceId = deviceId;
        this.totalCastResponse = totalCastResponse;
        this.auth = auth;
        this.data = auth.getUserMetadata().getData();
        this.mvpdId = this.data.getMvpd();
    }

    /**
     * Returns an empty string when no geolocation response is held; otherwise the postal code is
     * passed through unchanged.
     */
    public String getGeoZipCode() {
        if (totalCastResponse != null) {
            return totalCastResponse.getPostal_code();
        }
        return "";
    }

    public AdobeAuth getAdobeAuth() {
        return auth;
    }

    public String getBlackoutId() {
        return asset.getBlackoutIDValue();
    }

    public String getMLBBlackoutUrl() {
        return entitleConfig.getMlbBlackoutUrl();
    }

    public String getEntitlementId() {
        return asset.getEntitlementId();
    }

    public String getChannel() {
        return asset.getChannel();
    }

    /**
     * Case-insensitive match of the asset channel against the configured entitlement channels. A
     * null entitleConfig or an empty list gives false. For example, channels ["NBCSBA"] and asset
     * channel "nbcsba" give true, and a null asset channel never matches.
     */
    public boolean isRequiresEntitlementRightsCheck() {
        if (entitleConfig != null && entitleConfig.getEntitlementChannels().size() > 0) {
            for (String channel : entitleConfig.getEntitlementChannels()) {
                if (channel.equalsIgnoreCase(getChannel())) return true;
            }
        }
        return false;
    }

    /**
     * Always false, so the check parameters never enable that service.
     */
    public boolean isUseAnvatoService() {
        return false;
    }

    /**
     * Null-safe, case-insensitive comparison, so "comcast_sso" also counts.
     */
    public boolean isComcast() {
        return mvpdId != null && mvpdId.equalsIgnoreCase("Comcast_SSO");
    }

    /**
     * True only when the asset has a non-null, non-empty channel.
     */
    public boolean isCurrentChannel() {
        return getChannel() != null && !getChannel().equals("");
    }

    /**
     * Checks only that a channel is present and the MVPD id is non-empty; no MVPD list is
     * consulted.
     */
    public boolean isCurrentChannelMvpdDigital() {
        return isCurrentChannel() && isCurrentChannelMvpdDigitalContainsMvpdId();
    }

    public boolean isCurrentChannelMvpdDigitalContainsMvpdId() {
        return mvpdId != null && !mvpdId.equals("");
    }

    /**
     * Constant empty value passed straight into the check parameters.
     */
    public String getAnvatoDomain() {
        return "";
    }

    public String getBlackoutServiceUrl() {
        return entitleConfig.getNbcBlackoutUrl();
    }

    public String getAnvatoAnvack() {
        return "";
    }

    public String getAnvatoChannelDomain() {
        return entitleConfig.getGmoDomain();
    }

    /**
     * Order matters: sport is tested before league, so an "nbc-nascar" asset is MVPD whatever its
     * league. The sport match is case-sensitive and the league match is not, and both values must
     * be non-null. Example: sport "baseball" with league "mlb" gives MLB, and sport "hockey" with
     * league "NHL" gives NON_MLB.
     */
    public EntitlementRx.AssetType getAssetType() {
        EntitlementRx.AssetType assetType;

        if (asset.getSport().equals("nbc-nascar")) {
            assetType = EntitlementRx.AssetType.MVPD;
        } else if (asset.getLeague().equalsIgnoreCase("MLB")) {
            assetType = EntitlementRx.AssetType.MLB;
        } else {
            assetType = EntitlementRx.AssetType.NON_MLB;
        }
        return assetType;
    }

    /**
     * The initial empty subscriptionParams is replaced in every branch, because getAssetType only
     * returns the three handled values. The check parameters do not depend on asset type, and the
     * last argument to observable is passed as null.
     */
    public Observable<EntitlementRx.AssetEntitlement> createObservable() {
        EntitlementParameters subscriptionParams = new EntitlementParameters();

        EntitlementBuilder builder = new EntitlementBuilder();

        EntitlementParameters checkEntitlementParams = builder.checkEntitlementParams();

        EntitlementRx.AssetType assetType = getAssetType();

        switch (assetType) {
            case MVPD:
                subscriptionParams = builder.mvpdEntitlementParameters();
                break;
            case MLB:
                subscriptionParams = builder.mlbEntitlementParameters();
                break;
            case NON_MLB:
                subscriptionParams = builder.blackoutEntitlementParameters();
                break;
        }

        Timber.d("[Entitlement] Observable Created");
        Timber.d("[Entitlement] CheckEntitlementParams:\n " + builder.entitlementParamsToString(checkEntitlementParams));

        return EntitlementRx.AssetEntitlement.observable(subscriptionParams, checkEntitlementParams, assetType, null);
    }

    /**
     * A non-static inner class, so it can call the outer getters; each method builds a fresh
     * EntitlementParameters from the wrapper's current field values.
     */
    public class EntitlementBuilder {

        /**
         * Common base for the three subscription variants: blackout id, auth, zip code (empty when
         * no geo response), with logging on.
         */
        private EntitlementParameters setInitialEntitlementParameters() {
            EntitlementParameters initialEntitlementParams = new EntitlementParameters();
            initialEntitlementParams.setBlackoutId(getBlackoutId());
            initialEntitlementParams.setAuth(getAdobeAuth());
            initialEntitlementParams.setZipCode(getGeoZipCode());
            initialEntitlementParams.setLoggingEnabled(true);

            return initialEntitlementParams;
        }

        /**
         * MVPD assets need nothing beyond the base fields.
         */
        private EntitlementParameters mvpdEntitlementParameters() {
            EntitlementParameters mvpdEntitlementParams = setInitialEntitlementParameters();

            return mvpdEntitlementParams;
        }

        /**
         * MLB adds the MLB blackout URL and the device id to the base.
         */
        private EntitlementParameters mlbEntitlementParameters() {
            EntitlementParameters mlbEntitlementParams = setInitialEntitlementParameters();

            mlbEntitlementParams.setMlbBlackoutServiceUrl(getMLBBlackoutUrl());
            mlbEntitlementParams.setDeviceId(getDeviceId());

            return mlbEntitlementParams;
        }

        /**
         * Non-MLB assets add the NBC blackout service URL instead of the MLB one, with no device
         * id.
         */
        private EntitlementParameters blackoutEntitlementParameters() {
            EntitlementParameters blackoutEntitlementParams = setInitialEntitlementParameters();

            blackoutEntitlementParams.setBlackoutServiceUrl(getBlackoutServiceUrl());
            Timber.d("[Entitlement] BlackoutServiceUrl = " + getBlackoutServiceUrl());

            return blackoutEntitlementParams;
        }

        /**
         * Built separately from the base, so it carries no blackout id or logging flag; the
         * build-config debug flag is hard-wired to false.
         */
        private EntitlementParameters checkEntitlementParams() {
            EntitlementParameters checkEntitlementParams = new EntitlementParameters();

            checkEntitlementParams.setZipCode(getGeoZipCode());
            checkEntitlementParams.setEntitlementId(getEntitlementId());
            checkEntitlementParams.setChannel(getChannel());
            checkEntitlementParams.setAuth(getAdobeAuth());
            checkEntitlementParams.setRequiresEntitlementRightsCheck(isRequiresEntitlementRightsCheck());
            checkEntitlementParams.setUseAnvatoService(isUseAnvatoService());
            checkEntitlementParams.setComcast(isComcast());
            checkEntitlementParams.setCurrentChannel(isCurrentChannel());
            checkEntitlementParams.setCurrentChannelMvpdDigital(isCurrentChannelMvpdDigital());
            checkEntitlementParams.setCurrentChannelMvpdDigitalContainsMvpdId(isCurrentChannelMvpdDigitalContainsMvpdId());
            checkEntitlementParams.setAnvatoDomain(getAnvatoDomain());
            checkEntitlementParams.setAnvatoChannelDomain(getAnvatoChannelDomain());
            checkEntitlementParams.setAnvatoAnvack(getAnvatoAnvack());
            checkEntitlementParams.setBuildConfigDebug(false);

            return checkEntitlementParams;
        }

        /**
         * Formats only the id, channel and three domain and key fields for logging; auth and the
         * boolean flags are left out.
         */
        public String entitlementParamsToString(EntitlementParameters params) {
            return "EntitlementId: " + params.getEntitlementId() + "\nChannel: " + params.getChannel()
                    + "\nAnvatoDomain: " + params.getAnvatoDomain() + "\nAnvatoChannelDomain: " + params.getAnvatoChannelDomain()
                    + "\nAnvatoAnvack: " + params.getAnvatoAnvack() + "\n";
        }

    }

}
