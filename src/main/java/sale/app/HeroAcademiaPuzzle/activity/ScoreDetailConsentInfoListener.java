/*
 * Decides the score detail screen's ad setup after the consent status update returns. UNKNOWN
 * leads either to the consent form or, outside the EEA, to personalized ads. NON_PERSONALIZED and
 * PERSONALIZED call the matching init method right away.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * ScoreDetailConsentInfoListener
 */
class ScoreDetailConsentInfoListener implements ConsentInfoUpdateListener {

    final ScoreDetailActivity scoreDetailActivity;

    ScoreDetailConsentInfoListener(ScoreDetailActivity scoreDetailActivity) {
        this.scoreDetailActivity = scoreDetailActivity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {

        switch (consentStatus) {

            case UNKNOWN:
                Log.d(ScoreDetailActivity.logTag, "Requesting Consent");
                // For an UNKNOWN status outside the EEA, personalized ads start without any form
                // being shown.
                if (ConsentInformation.getInstance(scoreDetailActivity.getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    scoreDetailActivity.createConsentForm();
                } else {
                    scoreDetailActivity.initPersonalizedAds();
                }
                break;

            case NON_PERSONALIZED:
                Log.d(ScoreDetailActivity.logTag, "Showing Non-Personalized ads");
                scoreDetailActivity.initNonPersonalizedAds();
                break;

            case PERSONALIZED:
                Log.d(ScoreDetailActivity.logTag, "Showing Personalized ads");
                scoreDetailActivity.initPersonalizedAds();
                break;
        }
    }

    /**
     * A failed update is ignored, so neither ads nor a consent form are started from here.
     */
    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
    }
}
