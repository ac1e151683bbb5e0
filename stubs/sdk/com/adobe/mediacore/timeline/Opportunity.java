// Stand-in for the Adobe media SDK (Opportunity), not the real SDK.
package com.adobe.mediacore.timeline;

import com.adobe.mediacore.metadata.Metadata;

/** An ad break to resolve: its placement and the metadata for the ad request. */
public final class Opportunity {
    private final String id;
    private final Placement placement;

    public Opportunity(String id, Placement placement, Metadata settings, Metadata customParameters) {
        this.id = id;
        this.placement = placement;
    }

    public String getId() {
        return id;
    }

    public Placement getPlacement() {
        return placement;
    }

    @Override
    public String toString() {
        return "Opportunity " + id + ": " + placement;
    }
}
