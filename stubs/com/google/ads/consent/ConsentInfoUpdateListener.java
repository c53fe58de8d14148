package com.google.ads.consent;

/**
 * Stand-in: the short names hand on to the long ones, so a listener may override either.
 */
public interface ConsentInfoUpdateListener {
    default void a(ConsentStatus consentStatus) {
        onConsentInfoUpdated(consentStatus);
    }

    default void onConsentInfoUpdated(ConsentStatus consentStatus) {
    }

    default void a(String errorDescription) {
        onFailedToUpdateConsentInfo(errorDescription);
    }

    default void onFailedToUpdateConsentInfo(String errorDescription) {
    }
}
