/*
 * Base for every screen that carries ads. A subclass calls requestConsent, and its consent
 * listeners then choose one of the two init methods or build the form; createAdRequest makes the
 * request either way. Subclasses supply the four factory and init methods. consentForm stays null
 * until createConsentForm runs, so showConsentForm must come after it.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

//a screen with ads: asks for the consent status, which picks personalized
//or non-personalized ads, or opens the consent form
abstract class ConsentActivity extends Activity {
    /**
     * Non-null only between onCreate and onDestroy.
     */
    Context context;
    ConsentForm consentForm;

    abstract ConsentInfoUpdateListener createConsentInfoListener();

    abstract ConsentFormListener createConsentFormListener();

    abstract void initPersonalizedAds();

    abstract void initNonPersonalizedAds();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    protected void onDestroy() {
        context = null;
        super.onDestroy();
    }

    void requestConsent() {
        // The info listener comes from the subclass, so each screen reacts to the answer in its
        // own way.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(createConsentInfoListener());
    }

    void createConsentForm() {
        consentForm = new ConsentForm(this, createConsentFormListener());
        consentForm.load();
    }

    void showConsentForm() {
        consentForm.show();
    }

    Bundle createNpaExtras() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    AdRequest createAdRequest(boolean nonPersonalized) {
        // Every request, personalized or not, registers the same test device.
        AdRequest.Builder builder = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        if (nonPersonalized) {
            // For a non-personalized request the npa extras are attached to the AdMob adapter;
            // without them the request stays personalized.
            builder.addNetworkExtrasBundle(AdMobAdapter.class, createNpaExtras());
        }
        return builder.build();
    }
}
