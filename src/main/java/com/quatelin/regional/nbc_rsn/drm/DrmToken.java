/*
 * Holds the entitlement response that Gson parses; drmToken, the only field with @Expose, is read
 * back, and drmRequest is only stored and returned.
 */
package com.quatelin.regional.nbc_rsn.drm;

import com.google.gson.annotations.Expose;

public class DrmToken {
    DrmRequest drmRequest;

    public DrmRequest getDrmRequest() {
        return drmRequest;
    }

    public void setDrmRequest(DrmRequest drmRequest) {
        this.drmRequest = drmRequest;
    }

    @Expose
     String drmToken;

    public String getDrmToken() {
        return drmToken;
    }
}
