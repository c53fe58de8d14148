/*
 * Keeps an interstitial ad ready on the score detail screen. When the user closes one, a new
 * request with no extras goes out through the activity's interstitialAd, so a fresh ad can load
 * before the next showing.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * ScoreDetailAdListener for ScoreDetailActivity Interstitial Ad
 */
class ScoreDetailAdListener extends AdListener {

    final ScoreDetailActivity scoreDetailActivity;

    ScoreDetailAdListener(ScoreDetailActivity scoreDetailActivity) {
        super();
        this.scoreDetailActivity = scoreDetailActivity;
    }

    @Override
    public void onAdClosed() {
        scoreDetailActivity.interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build()); // request a new ad
    }
}
