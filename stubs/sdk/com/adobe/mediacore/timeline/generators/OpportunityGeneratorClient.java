// Stand-in for the Adobe media SDK (OpportunityGeneratorClient), not the real SDK.
package com.adobe.mediacore.timeline.generators;

import com.adobe.mediacore.timeline.Opportunity;

/** The player side of an OpportunityGenerator: receives the opportunities to resolve. */
public interface OpportunityGeneratorClient {
    void resolve(Opportunity opportunity);
}
