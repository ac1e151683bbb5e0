package com.quatelin.leapsdk.authentication.entitlement.api;

import com.quatelin.leapsdk.authentication.entitlement.EntitlementParameters;

import io.reactivex.Observable;

/**
 * The blackout check for an event at the viewer's zip code: true when the event may be shown.
 */
public class BlackoutService {

    public Observable<Boolean> getBlackoutStatus(EntitlementParameters params) {
        return status(params.getBlackoutServiceUrl(), params);
    }

    static Observable<Boolean> status(String template, EntitlementParameters params) {
        String url = template.replace("[eventid]", params.getBlackoutId()).replace("[zipcode]", params.getZipCode());
        if (params.getEntitleLog() != null) {
            params.getEntitleLog().d("BlackoutService", "GET %s", url);
        }
        return EntitlementCall.get(url, Blackout.class).map(blackout -> !blackout.blackout);
    }

    static class Blackout {
        boolean blackout;
    }
}
