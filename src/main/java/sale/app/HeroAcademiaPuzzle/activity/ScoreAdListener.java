/*
 * Requests a new interstitial ad for the score screen as soon as the displayed one is dismissed,
 * since a shown interstitial has to be loaded again before it can be shown another time.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * ScoreAdListener for ScoreActivity Interstitial Ad
 */
class ScoreAdListener extends AdListener {

    final ScoreActivity scoreActivity;

    ScoreAdListener(ScoreActivity scoreActivity) {
        super();
        this.scoreActivity = scoreActivity;
    }

    @Override
    public void onAdClosed() {
        scoreActivity.interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build()); // request a new ad
    }
}
