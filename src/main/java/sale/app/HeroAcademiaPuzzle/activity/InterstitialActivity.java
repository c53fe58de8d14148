/*
 * Owns the interstitial that the subclasses' init methods load, and creates it in onCreate so that
 * it exists before any consent answer arrives. On back, an ad that has loaded is shown before the
 * normal back handling finishes the screen.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;

//a screen with an interstitial, created before consent is settled
//and shown when the screen is left, if loaded
abstract class InterstitialActivity extends ConsentActivity {
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this);
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        super.onBackPressed();
    }
}
