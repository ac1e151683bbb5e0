/*
 * Declares the authentication contract: every operation except purchase returns an Observable
 * whose element type is an Auth subtype chosen by the caller, while purchase reports only
 * completion or failure through a Completable.
 */
package com.quatelin.leapsdk.authentication;

import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceMediaInfoProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface IAuth {
    <T extends Auth> Observable<T> isSignedIn();

    <T extends Auth> Observable<T> getUser();

    <T extends Auth> Observable<T> getResources();

    <T extends Auth> Observable<T> getAuthenticationToken(String mediaInfo);

    <T extends Auth> Observable<T> login();

    <T extends Auth> Observable<T> login(String mvpd, String requestor);

    Completable purchase(String id, String offerID);

    <T extends Auth> Observable<T> authorize(NBCTokenServiceMediaInfoProvider mediaInfo);

    <T extends Auth> Observable<T> getMpvdList(String requestorId);
}
