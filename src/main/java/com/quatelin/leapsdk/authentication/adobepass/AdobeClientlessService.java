/*
 * Adapts StreamAuthentication to the IAuth contract by forwarding each supported call to the
 * matching StreamAuthentication method and returning its Observable unchanged. Operations the
 * contract declares but this class does not support return an error stream carrying
 * UnsupportedOperationException instead of throwing, so subscribers receive onError. Several
 * operations need a requestor id that the no-argument interface versions lack, so callers must use
 * the overloads that take one. Authentication state lives in the wrapped StreamAuthentication, and
 * setDeviceInfo pushes new device info into it.
 */
package com.quatelin.leapsdk.authentication.adobepass;

import android.content.Context;

import com.quatelin.leapsdk.authentication.IAuth;
import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceMediaInfoProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;

import timber.log.Timber;

public class AdobeClientlessService implements IAuth {

    private String deviceInfo;
    private String networkInfo;
    /**
     * Owns the request pipelines and the shared AdobeAuthInfo status; it is created once per
     * service and never replaced.
     */
    private final StreamAuthentication streamAuthentication;

    /**
     * The device info argument goes only to StreamAuthentication, which sends it as an
     * X-Device-Info header on every request; the deviceInfo field here is set only by
     * setDeviceInfo.
     */
    public AdobeClientlessService(final Context context, AdobeConfig adobeConfig, String deviceInfo) {
        this.streamAuthentication = new StreamAuthentication(
            context,
            adobeConfig,
            deviceInfo);
    }

    /**
     * Same as isSignedIn(requestorId, false): an unsuccessful check ends the stream with
     * AuthCheckFailedException.
     */
    public Observable<AdobeAuth> isSignedIn(String requestorId) {
        return streamAuthentication.checkAuth(requestorId, false);
    }

    public Observable<AdobeAuth> isSignedIn(String requestorId, boolean includeUnsuccessful) {
        return streamAuthentication.checkAuth(requestorId, includeUnsuccessful);
    }

    public Observable<AdobeAuth> logout(String requestorId) {
        return streamAuthentication.doLogout(requestorId);
    }

    public Observable<AdobeAuth> loginTempPass(String requestorId, String tempPass) {
        return streamAuthentication.doTempPass(requestorId, tempPass);
    }

    public Observable<AdobeAuth> resetTempPass(String requestorId, String tempPass) {
        return streamAuthentication.doResetTempPass(requestorId, tempPass);
    }

    @Override
    public Observable<AdobeAuth> login() {
        Timber.e("login() is not allowed. Use login(mvpd, requestorId)");
        return Observable.error(new UnsupportedOperationException("login() is not allowed. Use login(mvpd, requestorId)"));
    }

    @Override
    public Observable<AdobeAuth> login(String mvpd, String requestor) {
        return streamAuthentication.doAuthN(mvpd, requestor);
    }

    @Override
    public Observable<AdobeAuth> getMpvdList(String requestorId) {
        // requestorId is not forwarded. The list is always fetched for
        // StreamAuthentication.QUATELIN.
        return streamAuthentication.getMvpdList();
    }

    @Override
    public <T extends Auth> Observable<T> authorize(NBCTokenServiceMediaInfoProvider mediaInfo) {
        // The unchecked cast lets the caller choose T; because of erasure a mismatched T is not
        // caught here but fails with ClassCastException where the caller uses an element.
        return (Observable<T>) this.authorize(new AdobeAuth(), mediaInfo);
    }

    /**
     * Authenticates video stream for resources passed in mediaInfo
     */
    private Observable<AdobeAuth> authorize(AdobeAuth auth, NBCTokenServiceMediaInfoProvider mediaInfo) {
        // The token passed on comes from the fresh AdobeAuth built by the public overload, and
        // doAuthorize copies it into the result only when the chain's result has no AuthN token.
        return streamAuthentication.doAuthorize(auth, auth.getAuthNToken(), mediaInfo);
    }

    @Override
    public <T extends Auth> Observable<T> isSignedIn() {
        return Observable.error(new UnsupportedOperationException("isSignedIn() needs a requestor id. Use isSignedIn(requestorId)"));
    }

    @Override
    public <T extends Auth> Observable<T> getUser() {
        return Observable.error(new UnsupportedOperationException("getUser is not part of Adobe Pass"));
    }

    @Override
    public <T extends Auth> Observable<T> getResources() {
        return Observable.error(new UnsupportedOperationException("getResources is not part of Adobe Pass"));
    }

    @Override
    public <T extends Auth> Observable<T> getAuthenticationToken(String mediaInfo) {
        return Observable.error(new UnsupportedOperationException("getAuthenticationToken is not part of Adobe Pass"));
    }

    @Override
    public Completable purchase(String id, String offerID) {
        return Completable.error(new UnsupportedOperationException("purchase is not part of Adobe Pass"));
    }

    /**
     * Rebuilds the wrapped HTTP client so that pipelines built afterwards send the new header.
     */
    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
        streamAuthentication.setDeviceInfo(deviceInfo);
    }


    public void setNetworkInfo(String networkInfo) {
        this.networkInfo = networkInfo;
    }

    /**
     * Returns the live status object that StreamAuthentication keeps updating, not a copy.
     */
    public StreamAuthentication.AdobeAuthInfo getAdobeAuthInfo() {
        return streamAuthentication.getAdobeAuthInfo();
    }

}
