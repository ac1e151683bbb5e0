package com.quatelin.leapsdk.authentication.entitlement.api;

import com.quatelin.leapsdk.authentication.entitlement.EntitlementLogger;

import io.reactivex.Observable;

/**
 * The blackout check of an MVPD (provider-rights) event by its blackout id; an empty status
 * passes.
 */
public class MvpdBlackoutService {

    /** The check's address; "[blackoutid]" stands for the event's blackout id. */
    private static String url;

    public static void setUrl(String url) {
        MvpdBlackoutService.url = url;
    }

    public static Observable<AnvatoResponse> getMvpdBlackoutStatus(String blackoutId, EntitlementLogger log) {
        String address = url.replace("[blackoutid]", blackoutId);
        log.d("MvpdBlackoutService", "GET %s", address);
        return EntitlementCall.get(address, AnvatoResponse.class);
    }
}
