/*
 * Checked exception that carries an AuthZError and uses the error's message as its own.
 */
package com.quatelin.leapsdk.authentication.common;

import com.quatelin.leapsdk.authentication.adobepass.response.AuthZError;

public class AuthZException extends Exception
{
    public AuthZError getAuthZerror() {
        return authZerror;
    }

    private final AuthZError authZerror;

    public AuthZException(AuthZError error)
    {
        // The error must be non-null, because getMessage is called on it before it is stored.
        super(error.getMessage());
        this.authZerror = error;
    }
}
