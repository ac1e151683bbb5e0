/*
 * Shared constants: HTTP method names, header names and JSON media type, a requestor-id switch
 * with its fixed value, and the authorization type enum.
 */
package com.quatelin.leapsdk.authentication.common;

public final class Constants
{
    public static final String GET = "GET";
    public static final String POST = "POST";
    public static final String DELETE = "DELETE";
    public static final String AUTHORIZATION = "Authorization";
    public static final String ACCEPT = "Accept";
    public static final String ACCEPT_JSON = "application/json";

    /**
     * A compile-time false, so code that branches on it at build time never takes the fixed-id
     * branch.
     */
    public static final boolean USE_FIXED_REQUESTOR_ID = false;
    public static final String FIXED_REQUESTOR_ID = "quatelin";

    public static final class AuthZ
    {
        /**
         * Distinguishes regular authorization from long-lived temporary-pass authorization.
         */
        public enum Type
        {
            REGULAR,
            TEMP_PASS_LONGTTL
        }
    }
}
