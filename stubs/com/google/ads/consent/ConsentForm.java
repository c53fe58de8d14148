package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the consent form: a plain dialog with three choices that stores the status and
 * tells the listener.
 */
public class ConsentForm {
    final Context context;
    final ConsentFormListener listener;

    public ConsentForm(Context context, ConsentFormListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Reports the form as loaded at once, unlike the Consent SDK, which first loads its form page.
     */
    public void load() {
        listener.onConsentFormLoaded();
    }

    public void show() {
        String[] choices = {"Personalized ads", "Non-personalized ads", "Ad-free"};
        new AlertDialog.Builder(context)
                .setTitle("Ads")
                .setItems(choices, (dialog, which) -> {
                    ConsentStatus status = which == 0 ? ConsentStatus.PERSONALIZED
                            : which == 1 ? ConsentStatus.NON_PERSONALIZED : ConsentStatus.UNKNOWN;
                    ConsentInformation.getInstance(context).setConsentStatus(status);
                    listener.onConsentFormClosed(status, which == 2);
                })
                .show();
        listener.onConsentFormOpened();
    }
}
