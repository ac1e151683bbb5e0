/*
 * Holds a registration code string that callers can read but not set; no code here assigns it.
 */
package com.quatelin.leapsdk.authentication.adobepass.response;

public class RegCode {


    String code;

    public String getCode() {
        return code;
    }
}
