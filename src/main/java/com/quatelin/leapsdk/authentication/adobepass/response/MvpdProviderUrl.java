package com.quatelin.leapsdk.authentication.adobepass.response;

/**
 * One entry of the MVPD logo list: the provider id and its logo address.
 */
public class MvpdProviderUrl {

    String providerID;
    String largeLogo;

    public String getProviderID() {
        return providerID;
    }

    public String getLargeLogo() {
        return largeLogo;
    }
}
