// Stand-in for the OneTrust headless SDK (OTResponse), not the real SDK.
package com.onetrust.otpublishers.headless.Public.Response;

/** Result handed to an OTCallback. */
public final class OTResponse {
    private final int responseCode;
    private final String responseMessage;

    public OTResponse(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    @Override
    public String toString() {
        return "OTResponse(" + responseCode + ", " + responseMessage + ")";
    }
}
