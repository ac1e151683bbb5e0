// Stand-in for the OneTrust headless SDK (OTSdkParams), not the real SDK.
package com.onetrust.otpublishers.headless.Public.DataModel;

/** Optional start parameters; the app uses the defaults. */
public final class OTSdkParams {
    private OTSdkParams() {
    }

    public static final class SdkParamsBuilder {
        private SdkParamsBuilder() {
        }

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public OTSdkParams build() {
            return new OTSdkParams();
        }
    }
}
