/*
 * Used on the score detail screen when ads must be non-personalized. Each time the interstitial
 * closes, it loads the next one with the activity's extras bundle attached for the AdMob adapter.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * ScoreDetailNonPersonalizedAdListener for ScoreDetailActivity Interstitial Ad
 */
class ScoreDetailNonPersonalizedAdListener extends AdListener {

    final ScoreDetailActivity scoreDetailActivity;

    ScoreDetailNonPersonalizedAdListener(ScoreDetailActivity scoreDetailActivity) {
        super();
        this.scoreDetailActivity = scoreDetailActivity;
    }

    @Override
    public void onAdClosed() {
        // Apart from the extras bundle, this request matches the one in ScoreDetailAdListener.
        scoreDetailActivity.interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addNetworkExtrasBundle(AdMobAdapter.class, scoreDetailActivity.createNpaExtras())
                .build()); // request a new non-personalized ad
    }
}
