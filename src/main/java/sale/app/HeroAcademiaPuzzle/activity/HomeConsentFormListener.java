/*
 * Reacts to the home screen's consent form. Once the form loads, it asks the activity to show it.
 * When the user closes it, the chosen consent status becomes a call that starts either
 * personalized or non-personalized ads. Errors and the form opening are only logged, so after a
 * form error no ad setup runs from here.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

/**
 * HomeActivity ConsentFormListener
 */
class HomeConsentFormListener extends ConsentFormListener {

    final HomeActivity homeActivity;

    HomeConsentFormListener(HomeActivity homeActivity) {
        super();
        this.homeActivity = homeActivity;
    }

    @Override
    public void onConsentFormLoaded() {
        Log.d(HomeActivity.logTag, "Requesting Consent: onConsentFormLoaded");
        // Consent form loaded successfully.
        homeActivity.showConsentForm();
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // Consent form was closed.
        Log.d(HomeActivity.logTag, "Requesting Consent: onConsentFormClosed");
        // Choosing the ad-free option only logs, and neither ad setup method is called, so no ads
        // start from this path.
        if (userPrefersAdFree) {
            // User prefers AdFree
            Log.d(HomeActivity.logTag, "Requesting Consent: User prefers AdFree");
        } else {
            Log.d(HomeActivity.logTag, "Requesting Consent: Requesting consent again");
            switch (consentStatus) {
                case PERSONALIZED:
                    homeActivity.initPersonalizedAds();
                    break;
                // UNKNOWN falls through to NON_PERSONALIZED, so a form closed without a clear
                // choice still starts ads, but without personalization.
                case NON_PERSONALIZED:
                case UNKNOWN:
                    homeActivity.initNonPersonalizedAds();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onConsentFormError(String errorDescription) {
        Log.d(HomeActivity.logTag, "Requesting Consent: onConsentFormError. Error - " + errorDescription);
        // Consent form error.
    }

    @Override
    public void onConsentFormOpened() {
        Log.d(HomeActivity.logTag, "Requesting Consent: onConsentFormOpened");
        // Consent form was displayed.
    }
}
