/*
 * Wraps Timber so every log call is dropped unless logEnabled is true, and rewrites the caller's
 * tag into "[LEAPSDK][tag]" followed by an asset label. The label starts empty and is replaced by
 * setAssetTagPrefix. It is read each time a tag is built, so changes to it or to the flag apply
 * from the next call on. Each level has a plain and a varargs overload, and the varargs form
 * passes its arguments to Timber's own formatting.
 */
package com.quatelin.leapsdk.authentication.entitlement;

import timber.log.Timber;

public class EntitlementLogger {

    private String assetTagPrefix;

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public boolean logEnabled;

    public EntitlementLogger(boolean isEnabled) {
        this.logEnabled = isEnabled;
        assetTagPrefix = "";
    }

    public void setAssetTagPrefix(EntitlementRx.AssetType assetType) {
        assetTagPrefix = logAssetPrefix(assetType);
    }

    private String logAssetPrefix(EntitlementRx.AssetType assetType) {
        String prefix = "";
        // A null assetType throws NullPointerException from the switch.
        switch (assetType) {
            case MVPD:
                prefix = "[MVPD] ";
                break;
            case MLB:
                prefix = "[MLB] ";
                break;
            case NON_MLB:
                prefix = "[NON_MLB] ";
                break;
        }
        return prefix;
    }

    public void d(String tag, String message) {
        if (logEnabled) {
            Timber.tag(addPrefix(tag)).d(message);
        }
    }

    public void d(String tag, String message, Object... args) {
        if (logEnabled) {
            Timber.tag(addPrefix(tag)).d(message, args);
        }
    }

    public void e(String tag, String message) {
        if (logEnabled) {
            Timber.tag(addPrefix(tag)).e(message);
        }
    }

    public void e(String tag, String message, Object... args) {
        if (logEnabled) {
            Timber.tag(addPrefix(tag)).e(message, args);
        }
    }

    public void i(String tag, String message) {
        if (logEnabled) {
            Timber.tag(addPrefix(tag)).i(message);
        }
    }

    public void i(String tag, String message, Object... args) {
        if (logEnabled) {
            Timber.tag(addPrefix(tag)).i(message, args);
        }
    }

    public void v(String tag, String message) {
        if (logEnabled) {
            Timber.tag(addPrefix(tag)).v(message);
        }
    }

    public void v(String tag, String message, Object... args) {
        if (logEnabled) {
            Timber.tag(addPrefix(tag)).v(message, args);
        }
    }

    public void w(String tag, String message) {
        if (logEnabled) {
            Timber.tag(addPrefix(tag)).w(message);
        }
    }

    public void w(String tag, String message, Object... args) {
        if (logEnabled) {
            Timber.tag(addPrefix(tag)).w(message, args);
        }
    }

    private String addPrefix(String tag) {
        // Timber.tag applies only to the next log call, so every method builds the tag right
        // before logging. The label is appended to the format pattern itself, e.g. tag "Auth" with
        // MLB gives "[LEAPSDK][Auth][MLB] ", trailing space included.
        return String.format("[LEAPSDK][%s]" + assetTagPrefix, tag);
    }
}
