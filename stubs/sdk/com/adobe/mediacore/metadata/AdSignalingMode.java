// Stand-in for the Adobe media SDK (AdSignalingMode), not the real SDK.
package com.adobe.mediacore.metadata;

/** Where ad opportunities come from. */
public enum AdSignalingMode {
    DEFAULT,
    MANIFEST_CUES,
    SERVER_MAP
}
