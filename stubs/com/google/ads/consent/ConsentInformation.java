package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the consent service: one per app, keeping the status in SharedPreferences
 * (UNKNOWN until a form sets it). No location server is reached, so the place is unknown and
 * isRequestLocationInEeaOrUnknown() is true.
 */
public class ConsentInformation {
    private static ConsentInformation instance;
    final Context context;
    final SharedPreferences preferences;

    ConsentInformation(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new ConsentInformation(application);
        }
        return instance;
    }

    /**
     * Answers at once from the stored status and takes no publisher ids, unlike the Consent SDK,
     * which asks its server first.
     */
    public void requestConsentInfoUpdate(ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(getConsentStatus());
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString("status", consentStatus.name()).apply();
    }

    /** Whether the user is in the EEA or at an unknown place. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
