package com.google.ads.consent;

/**
 * Stand-in for the listener that the consent service answers with the consent status.
 */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
