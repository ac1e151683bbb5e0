/*
 * Builds new EntitlementParameters objects preset for each check in EntitlementService, for use in
 * tests: three for the blackout functions and one for the RSN and rights checks. Every factory
 * returns a new object with its own EntitlementLogger(true) and a null auth, so checkMlbBlackout
 * finds no AdobeAuth and leaves its user id empty.
 */
package com.quatelin.leapsdk.authentication.entitlement;

/**
 * Used to create mock entitlement parameters for testing
 */
public class MockEntitlementParameters {

    /**
     * Mock params for a blackout check
     */

    public static EntitlementParameters mockCheckBlackout() {
        EntitlementParameters params = new EntitlementParameters();
        //Blackout Params
        params.setZipCode("19103");
        params.setBlackoutId("5");
        //Body params
        params.setAuth(null);
        params.setBlackoutServiceUrl("http://api.sports.example/geo.asmx/MLEAuth2_new?evt=[eventid]&z=[zipcode]&callback=");
        //Log
        params.setEntitleLog(new EntitlementLogger(true));
        return params;
    }

    public static EntitlementParameters mockCheckMlbBlackout() {
        EntitlementParameters params = new EntitlementParameters();
        //Blackout Params
        params.setZipCode("19103");
        params.setBlackoutId("5");
        //Body params
        params.setAuth(null);
        // Unlike the non-MLB mock, this adds a device id and a URL whose bracketed tokens also
        // include the user id and device id.
        params.setMlbBlackoutServiceUrl("http://api.sports.example/geo.asmx/MLEAuth2_new_travel_rights?evt=[eventid]&z=[zipcode]&accountID=[userId]&deviceID=[deviceID]&deviceType=android&callback=");
        params.setDeviceId("0000000000000000");
        //Log
        params.setEntitleLog(new EntitlementLogger(true));
        return params;
    }

    /**
     * Sets only the blackout id, which is all checkMvpdBlackout sends to MvpdBlackoutService
     * besides the logger.
     */
    public static EntitlementParameters mockCheckMvpdBlackout() {
        EntitlementParameters params = new EntitlementParameters();
        //Blackout Params
        params.setBlackoutId("0");
        //Body params
        params.setAuth(null);
        //Log
        params.setEntitleLog(new EntitlementLogger(true));
        return params;
    }
    
    public static EntitlementParameters mockEntitlementParams(){

        EntitlementParameters params = new EntitlementParameters();

        //Log
        params.setEntitleLog(new EntitlementLogger(true));

        //Body params
        params.setZipCode("19103");
        params.setAuth(null);
        params.setEntitlementId("5861989");
        params.setChannel("CSNPhiladelphia");
        // Turns on the rights-check flag; in EntitlementService a flag of this name is read from
        // the check-entitlement params and sent with the RSN request.
        params.setRequiresEntitlementRightsCheck(true);

        //Entitlement Params
        params.setUseAnvatoService(true);
        params.setComcast(false);
        params.setCurrentChannel(true);
        params.setCurrentChannelMvpdDigital(false);
        params.setCurrentChannelMvpdDigitalContainsMvpdId(false);
        params.setAnvatoDomain("http://tkx.video.example");
        params.setAnvatoChannelDomain("https://access.media.example");
        params.setAnvatoAnvack("YOUR_ANVATO_ANVACK");
        params.setBuildConfigDebug(true);

        return  params;
    }
}
