package com.google.ads.consent;

/**
 * Stand-in for the consent form's listener: each callback does nothing unless a listener
 * overrides it.
 */
public abstract class ConsentFormListener {
    public void onConsentFormLoaded() {
    }

    public void onConsentFormOpened() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String errorDescription) {
    }
}
