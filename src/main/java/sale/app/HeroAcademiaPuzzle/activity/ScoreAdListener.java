package sale.app.HeroAcademiaPuzzle.activity;

import com.google.android.gms.ads.b_2;

/**
 * ScoreAdListener for ScoreActivity Interstitial Ad
 */
class ScoreAdListener extends b_2 {

    final ScoreActivity scoreActivity;

    ScoreAdListener(ScoreActivity scoreActivity) {
        super();
        this.scoreActivity = scoreActivity;
    }

    /**
     * Starts a fresh request on the same interstitialAd, so one instance is reused after each
     * callback.
     */
    @Override
    public void c() {
        scoreActivity.interstitialAd.a(new com.google.android.gms.ads.f()
                .b("B3EEABB8EE11C2BE770B684D95219ECB")
                .a()); // request a new ad
    }
}
