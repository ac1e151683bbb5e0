package com.quatelin.leapsdk.authentication.entitlement.api;

import android.net.Uri;

import com.quatelin.leapsdk.authentication.entitlement.EntitlementParameters;
import com.quatelin.leapsdk.authentication.entitlement.StringMessages;

import io.reactivex.Observable;

/**
 * The RSN and rights checks. Each emits "" when the asset may play, else the message to show.
 */
public class AnvatoService {

    /** The RSN check's address; "[entitlementid]" stands for the asset's entitlement id. */
    private static String rsnStatusUrl;

    private final StringMessages stringMessages;

    public AnvatoService(StringMessages stringMessages) {
        this.stringMessages = stringMessages;
    }

    public static void setRsnStatusUrl(String url) {
        rsnStatusUrl = url;
    }

    /** The rights check for the channel, at the channel domain, for the zip code and the MVPD. */
    public Observable<String> getEntitlementStatus(EntitlementParameters params) {
        String url = Uri.parse(params.getAnvatoChannelDomain()).buildUpon()
                .appendPath("rights")
                .appendPath(params.getChannel())
                .appendQueryParameter("zip", params.getZipCode())
                .appendQueryParameter("entitlementId", params.getEntitlementId())
                .appendQueryParameter("mvpdDigital", String.valueOf(params.isCurrentChannelMvpdDigital()))
                .build().toString();
        return EntitlementCall.get(url, AnvatoResponse.class).map(this::message);
    }

    /** Whether the user's package carries the RSN of the entitlement id. */
    public Observable<String> getEntitlementRSNStatus(String entitlementId, boolean requiresRightsCheck) {
        String url = Uri.parse(rsnStatusUrl.replace("[entitlementid]", entitlementId)).buildUpon()
                .appendQueryParameter("rightsCheck", String.valueOf(requiresRightsCheck))
                .build().toString();
        return EntitlementCall.get(url, AnvatoResponse.class).map(this::message);
    }

    private String message(AnvatoResponse response) {
        if (response.getStatus() == null || response.getStatus().isEmpty()) {
            return "";
        }
        if (response.getMessage() != null && !response.getMessage().isEmpty()) {
            return response.getMessage();
        }
        return "retransmission".equals(response.getStatus())
                ? stringMessages.getEntitlement_retransmission_message()
                : stringMessages.getEntitlement_retransmission_no_streaming_rights_message();
    }
}
