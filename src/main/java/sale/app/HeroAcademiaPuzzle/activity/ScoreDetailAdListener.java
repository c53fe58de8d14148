package sale.app.HeroAcademiaPuzzle.activity;

import com.google.android.gms.ads.b_2;

/**
 * ScoreDetailAdListener for ScoreDetailActivity Interstitial Ad
 */
class ScoreDetailAdListener extends b_2 {

    final ScoreDetailActivity scoreDetailActivity;

    ScoreDetailAdListener(ScoreDetailActivity scoreDetailActivity) {
        super();
        this.scoreDetailActivity = scoreDetailActivity;
    }

    /**
     * Starts a fresh request on the same interstitialAd, so one instance is reused after every
     * callback.
     */
    @Override
    public void c() {
        scoreDetailActivity.interstitialAd.a(new com.google.android.gms.ads.f()
                .b("B3EEABB8EE11C2BE770B684D95219ECB")
                .a()); // request a new ad
    }
}
