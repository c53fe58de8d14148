/*
 * Handles the score screen's consent form. A loaded form is shown through the activity, and a
 * closed form decides which kind of ads the activity initializes. Opening and error events only
 * write debug log lines.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

/**
 * ScoreActivity ConsentFormListener
 */
class ScoreConsentFormListener extends ConsentFormListener {

    final ScoreActivity scoreActivity;

    ScoreConsentFormListener(ScoreActivity scoreActivity) {
        super();
        this.scoreActivity = scoreActivity;
    }

    @Override
    public void onConsentFormLoaded() {
        Log.d(ScoreActivity.logTag, "Requesting Consent: onConsentFormLoaded");
        // Consent form loaded successfully.
        scoreActivity.showConsentForm();
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // Consent form was closed.
        Log.d(ScoreActivity.logTag, "Requesting Consent: onConsentFormClosed");
        // When the user picks the ad-free option, the method stops after logging and calls neither
        // ad setup method.
        if (userPrefersAdFree) {
            // User prefers AdFree
            Log.d(ScoreActivity.logTag, "Requesting Consent: User prefers AdFree");
        } else {
            Log.d(ScoreActivity.logTag, "Requesting Consent: Requesting consent again");
            // PERSONALIZED maps to personalized ads. NON_PERSONALIZED and UNKNOWN share the
            // non-personalized branch, so UNKNOWN never leads to personalized ads here. Any other
            // value hits the empty default.
            switch (consentStatus) {
                case PERSONALIZED:
                    scoreActivity.initPersonalizedAds();
                    break;
                case NON_PERSONALIZED:
                case UNKNOWN:
                    scoreActivity.initNonPersonalizedAds();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onConsentFormError(String errorDescription) {
        Log.d(ScoreActivity.logTag, "Requesting Consent: onConsentFormError. Error - " + errorDescription);
        // Consent form error.
    }

    @Override
    public void onConsentFormOpened() {
        Log.d(ScoreActivity.logTag, "Requesting Consent: onConsentFormOpened");
        // Consent form was displayed.
    }
}
