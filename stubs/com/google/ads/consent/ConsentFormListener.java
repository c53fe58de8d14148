package com.google.ads.consent;

/**
 * Stand-in: a() is called when the form is loaded, b() when it is opened; the short names of
 * closed and error hand on to the long ones, so a listener may override either.
 */
public abstract class ConsentFormListener {
    public void a() {
    }

    public void b() {
    }

    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        onConsentFormClosed(consentStatus, userPrefersAdFree);
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void a(String errorDescription) {
        onConsentFormError(errorDescription);
    }

    public void onConsentFormError(String errorDescription) {
    }
}
