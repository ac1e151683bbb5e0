// Stand-in for the Adobe media SDK (AuditudeSettings), not the real SDK.
package com.adobe.mediacore.metadata;

/** Ad server settings: custom parameters and targeting info sent with each ad request. */
public class AuditudeSettings extends AdvertisingMetadata {
    private final Metadata customParameters = new Metadata();
    private Metadata targetingInfo = new Metadata();

    public Metadata getCustomParameters() {
        return customParameters;
    }

    public Metadata getTargetingInfo() {
        return targetingInfo;
    }

    public void setTargetingInfo(Metadata targetingInfo) {
        this.targetingInfo = targetingInfo;
    }
}
