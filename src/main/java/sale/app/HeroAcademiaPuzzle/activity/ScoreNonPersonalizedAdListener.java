package sale.app.HeroAcademiaPuzzle.activity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.b_2;

/**
 * ScoreNonPersonalizedAdListener for ScoreActivity Interstitial Ad
 */
class ScoreNonPersonalizedAdListener extends b_2 {

    final ScoreActivity scoreActivity;

    ScoreNonPersonalizedAdListener(ScoreActivity scoreActivity) {
        super();
        this.scoreActivity = scoreActivity;
    }

    /**
     * Like ScoreAdListener, but every replacement request carries createNpaExtras through
     * AdMobAdapter, keeping reloads non-personalized.
     */
    @Override
    public void c() {
        scoreActivity.interstitialAd.a(new com.google.android.gms.ads.f()
                .b("B3EEABB8EE11C2BE770B684D95219ECB")
                .a(AdMobAdapter.class, scoreActivity.createNpaExtras())
                .a()); // request a new non-personalized ad
    }
}
