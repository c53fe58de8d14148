/*
 * Drives the score detail screen's consent form. The load callback tells the activity to display
 * the form, and the close callback turns the user's answer into one of the activity's two ad setup
 * calls. The opened and error callbacks only log, so a failed form leaves ads uninitialized by
 * this class.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

/**
 * ConsentFormListener for ScoreDetailActivity ConsentForm
 */
class ScoreDetailConsentFormListener extends ConsentFormListener {

    final ScoreDetailActivity scoreDetailActivity;

    ScoreDetailConsentFormListener(ScoreDetailActivity scoreDetailActivity) {
        super();
        this.scoreDetailActivity = scoreDetailActivity;
    }

    @Override
    public void onConsentFormLoaded() {
        Log.d(ScoreDetailActivity.logTag, "Requesting Consent: onConsentFormLoaded");
        // Consent form loaded successfully.
        scoreDetailActivity.showConsentForm();
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // Consent form was closed.
        Log.d(ScoreDetailActivity.logTag, "Requesting Consent: onConsentFormClosed");
        // An ad-free preference skips the switch entirely, and only a log line is written.
        if (userPrefersAdFree) {
            // User prefers AdFree
            Log.d(ScoreDetailActivity.logTag, "Requesting Consent: User prefers AdFree");
        } else {
            Log.d(ScoreDetailActivity.logTag, "Requesting Consent: Requesting consent again");
            switch (consentStatus) {
                case PERSONALIZED:
                    scoreDetailActivity.initPersonalizedAds();
                    break;
                // UNKNOWN is treated the same as NON_PERSONALIZED, falling back to ads without
                // personalization.
                case NON_PERSONALIZED:
                case UNKNOWN:
                    scoreDetailActivity.initNonPersonalizedAds();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onConsentFormError(String errorDescription) {
        Log.d(ScoreDetailActivity.logTag, "Requesting Consent: onConsentFormError. Error - " + errorDescription);
        // Consent form error.
    }

    @Override
    public void onConsentFormOpened() {
        Log.d(ScoreDetailActivity.logTag, "Requesting Consent: onConsentFormOpened");
        // Consent form was displayed.
    }
}
