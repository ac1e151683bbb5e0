package com.quatelin.leapsdk.authentication.entitlement.api;

import com.quatelin.leapsdk.authentication.entitlement.EntitlementParameters;

import io.reactivex.Observable;

/**
 * The blackout check for an MLB event, which also takes the user and the device (travel rights):
 * true when the event may be shown.
 */
public class MlbBlackoutService {

    public Observable<Boolean> getMlbBlackoutStatus(EntitlementParameters params, String userId) {
        String template = params.getMlbBlackoutServiceUrl()
                .replace("[userId]", userId)
                .replace("[deviceID]", params.getDeviceId());
        return BlackoutService.status(template, params);
    }
}
