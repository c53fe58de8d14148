/*
 * Reloads the score screen's interstitial after each close while keeping ads non-personalized: the
 * new request carries the activity's extras bundle for the AdMob adapter, unlike ScoreAdListener's
 * plain request.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * ScoreNonPersonalizedAdListener for ScoreActivity Interstitial Ad
 */
class ScoreNonPersonalizedAdListener extends AdListener {

    final ScoreActivity scoreActivity;

    ScoreNonPersonalizedAdListener(ScoreActivity scoreActivity) {
        super();
        this.scoreActivity = scoreActivity;
    }

    @Override
    public void onAdClosed() {
        scoreActivity.interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addNetworkExtrasBundle(AdMobAdapter.class, scoreActivity.createNpaExtras())
                .build()); // request a new non-personalized ad
    }
}
