/*
 * Picks the score screen's ad mode once the consent status has been refreshed. A known status
 * starts ads of the matching kind directly. An unknown one either opens the consent flow or,
 * outside the EEA, goes straight to personalized ads.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * ScoreActivity ConsentInfoUpdateListener
 */
class ScoreConsentInfoListener implements ConsentInfoUpdateListener {

    final ScoreActivity scoreActivity;

    ScoreConsentInfoListener(ScoreActivity scoreActivity) {
        this.scoreActivity = scoreActivity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        switch (consentStatus) {

            case UNKNOWN:
                Log.d(ScoreActivity.logTag, "Requesting Consent");
                // Only requests judged to be in the EEA, or of unknown location, get a consent
                // form; all others get personalized ads.
                if (ConsentInformation.getInstance(scoreActivity.getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    scoreActivity.createConsentForm();
                } else {
                    scoreActivity.initPersonalizedAds();
                }
                break;

            case NON_PERSONALIZED:
                Log.d(ScoreActivity.logTag, "Showing Non-Personalized ads");
                scoreActivity.initNonPersonalizedAds();
                break;

            case PERSONALIZED:
                Log.d(ScoreActivity.logTag, "Showing Personalized ads");
                scoreActivity.initPersonalizedAds();
                break;


        }
    }

    /**
     * A failed update does nothing, so neither ads nor a form are started.
     */
    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
    }
}
