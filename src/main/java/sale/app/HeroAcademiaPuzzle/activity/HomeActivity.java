/*
 * Hosts the three menu buttons, each of which starts another screen with a plain Intent, and puts
 * a yes/no dialog in front of leaving. The back key is overridden without calling the inherited
 * handler, so the interstitial from InterstitialActivity is not shown on this path. What happens
 * on yes is left to HomeExitDialogClickListener. As on the other screens, requestConsent runs last
 * in onCreate, and the consent listeners then call one of the two init methods that wire and load
 * the interstitial.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;

import sale.app.HeroAcademiaPuzzle.R;

//the home screen: play, scores and settings
public class HomeActivity extends InterstitialActivity {
    static final String logTag = "HomeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        findViewById(R.id.play).setOnClickListener(view -> open(ChoosePhotosGridActivity.class));
        findViewById(R.id.scores).setOnClickListener(view -> open(ScoreActivity.class));
        findViewById(R.id.settings).setOnClickListener(view -> open(SettingsActivity.class));
        requestConsent();
    }

    /**
     * screen must be an Activity class; no extras are added to the Intent.
     */
    void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    @Override
    public void onBackPressed() {
        // A null negative listener only closes the dialog and leaves the user on this screen.
        new AlertDialog.Builder(this)
                .setTitle(R.string.exit)
                .setMessage(R.string.exit_confirmation)
                .setPositiveButton(R.string.yes, new HomeExitDialogClickListener(this))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    @Override
    ConsentInfoUpdateListener createConsentInfoListener() {
        return new HomeConsentInfoListener(this);
    }

    @Override
    ConsentFormListener createConsentFormListener() {
        return new HomeConsentFormListener(this);
    }

    @Override
    void initPersonalizedAds() {
        interstitialAd.setAdListener(new HomeAdListener(this));
        interstitialAd.loadAd(createAdRequest(false));
    }

    @Override
    void initNonPersonalizedAds() {
        interstitialAd.setAdListener(new HomeNonPersonalizedAdListener(this));
        interstitialAd.loadAd(createAdRequest(true));
    }
}
