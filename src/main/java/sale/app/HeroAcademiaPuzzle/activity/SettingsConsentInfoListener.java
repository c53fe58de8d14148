/*
 * Maps the refreshed consent status to one of the activity's ad setups. PERSONALIZED and
 * NON_PERSONALIZED call their init methods directly. UNKNOWN needs a location check before
 * choosing between asking for consent and using personalized ads.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

//sets up the ads of the settings screen according to the updated consent status
class SettingsConsentInfoListener implements ConsentInfoUpdateListener {
    final SettingsActivity activity;

    SettingsConsentInfoListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        switch (consentStatus) {
            case PERSONALIZED:
                Log.d(SettingsActivity.logTag, "Showing Personalized ads");
                activity.initPersonalizedAds();
                break;
            case NON_PERSONALIZED:
                Log.d(SettingsActivity.logTag, "Showing Non-Personalized ads");
                activity.initNonPersonalizedAds();
                break;
            case UNKNOWN:
                Log.d(SettingsActivity.logTag, "Requesting Consent");
                // Only a request located in the EEA, or of unknown location, gets the consent
                // form. Any other request with an unknown status is given personalized ads.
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
