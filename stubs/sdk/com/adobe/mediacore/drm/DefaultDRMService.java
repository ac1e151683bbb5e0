// Stand-in for the Adobe media SDK (DefaultDRMService), not the real SDK.
package com.adobe.mediacore.drm;

/** The SDK's DRM service; the app uses only its log tag. */
public final class DefaultDRMService {
    public static final String LOG_TAG = "DefaultDRMService";

    private DefaultDRMService() {
    }
}
