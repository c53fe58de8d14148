/*
 * Picks the ad setup for the home screen once the consent status has been refreshed. A
 * personalized or non-personalized status goes directly to the matching init method on the
 * activity. An unknown status may lead to the consent form instead.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

class HomeConsentInfoListener implements ConsentInfoUpdateListener {
    final HomeActivity activity;

    HomeConsentInfoListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        switch (consentStatus) {
            case PERSONALIZED:
                Log.d(HomeActivity.logTag, "Showing Personalized ads");
                activity.initPersonalizedAds();
                break;
            case NON_PERSONALIZED:
                Log.d(HomeActivity.logTag, "Showing Non-Personalized ads");
                activity.initNonPersonalizedAds();
                break;
            case UNKNOWN:
                Log.d(HomeActivity.logTag, "Requesting Consent");
                // The form is created only when the request is in the EEA or its location is
                // unknown. Otherwise the unknown status falls back to personalized ads.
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
