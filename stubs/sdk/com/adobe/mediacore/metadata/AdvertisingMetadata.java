// Stand-in for the Adobe media SDK (AdvertisingMetadata), not the real SDK.
package com.adobe.mediacore.metadata;

/** Metadata that configures ad resolving for a media item. */
public class AdvertisingMetadata extends Metadata {
}
