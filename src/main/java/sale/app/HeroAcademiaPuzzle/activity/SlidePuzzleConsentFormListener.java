/*
 * Follows the consent form for the puzzle screen. When the form has loaded, the activity is told
 * to show it. When it closes, the user's answer selects the ad setup. Opening and load errors are
 * just logged.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

class SlidePuzzleConsentFormListener extends ConsentFormListener {
    final SlidePuzzleActivity activity;

    SlidePuzzleConsentFormListener(SlidePuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoaded() {
        Log.d(SlidePuzzleActivity.logTag, "Requesting Consent: onConsentFormLoaded");
        activity.showConsentForm();
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        Log.d(SlidePuzzleActivity.logTag, "Requesting Consent: onConsentFormClosed");
        // Choosing the ad-free option ends the handling here, without calling either ad setup
        // method.
        if (userPrefersAdFree) {
            Log.d(SlidePuzzleActivity.logTag, "Requesting Consent: User prefers AdFree");
        } else {
            Log.d(SlidePuzzleActivity.logTag, "Requesting Consent: Requesting consent again");
            // Both NON_PERSONALIZED and UNKNOWN lead to initNonPersonalizedAds, so personalized
            // ads need an explicit personalized answer.
            switch (consentStatus) {
                case PERSONALIZED:
                    activity.initPersonalizedAds();
                    break;
                case NON_PERSONALIZED:
                case UNKNOWN:
                    activity.initNonPersonalizedAds();
                    break;
            }
        }
    }

    @Override
    public void onConsentFormError(String errorDescription) {
        Log.d(SlidePuzzleActivity.logTag, "Requesting Consent: onConsentFormError. Error - " + errorDescription);
    }

    @Override
    public void onConsentFormOpened() {
        Log.d(SlidePuzzleActivity.logTag, "Requesting Consent: onConsentFormOpened");
    }
}
