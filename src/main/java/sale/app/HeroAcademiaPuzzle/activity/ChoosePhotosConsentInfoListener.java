/*
 * Picks the ad setup for the photo grid screen after the consent status has been refreshed. A
 * known personalized or non-personalized status goes straight to the matching init method on the
 * activity. An unknown status first checks where the request comes from.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

class ChoosePhotosConsentInfoListener implements ConsentInfoUpdateListener {
    final ChoosePhotosGridActivity activity;

    ChoosePhotosConsentInfoListener(ChoosePhotosGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        switch (consentStatus) {
            case PERSONALIZED:
                Log.d(ChoosePhotosGridActivity.logTag, "Showing Personalized ads");
                activity.initPersonalizedAds();
                break;
            case NON_PERSONALIZED:
                Log.d(ChoosePhotosGridActivity.logTag, "Showing Non-Personalized ads");
                activity.initNonPersonalizedAds();
                break;
            case UNKNOWN:
                Log.d(ChoosePhotosGridActivity.logTag, "Requesting Consent");
                // The consent form is built only for requests located in the EEA or of unknown
                // location. Anywhere else, an unknown status is treated the same as personalized.
                if (ConsentInformation.getInstance(activity.getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    activity.createConsentForm();
                } else {
                    activity.initPersonalizedAds();
                }

                break;
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
    }
}
