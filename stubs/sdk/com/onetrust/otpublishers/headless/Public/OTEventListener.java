// Stand-in for the OneTrust headless SDK (OTEventListener), not the real SDK.
package com.onetrust.otpublishers.headless.Public;

/** Consent UI events. */
public interface OTEventListener {
    /**
     * The stub SDK only passes preferenceCenterConfirmChoices here, unlike OneTrust's SDK, which
     * reports the interaction the user actually made.
     */
    void allSDKViewsDismissed(String interactionType);

    void onBannerClickedAcceptAll();

    void onBannerClickedRejectAll();

    void onHideBanner();

    void onHidePreferenceCenter();

    void onHideVendorList();

    void onPreferenceCenterAcceptAll();

    void onPreferenceCenterConfirmChoices();

    void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentStatus);

    void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitInterest);

    void onPreferenceCenterRejectAll();

    void onShowBanner();

    void onShowPreferenceCenter();

    void onShowVendorList();

    void onVendorConfirmChoices();

    void onVendorListVendorConsentChanged(String vendorId, int consentStatus);

    void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterest);
}
