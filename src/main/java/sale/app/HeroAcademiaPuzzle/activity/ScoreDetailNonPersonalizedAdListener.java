package sale.app.HeroAcademiaPuzzle.activity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.b_2;

/**
 * ScoreDetailNonPersonalizedAdListener for ScoreDetailActivity Interstitial Ad
 */
class ScoreDetailNonPersonalizedAdListener extends b_2 {

    final ScoreDetailActivity scoreDetailActivity;

    ScoreDetailNonPersonalizedAdListener(ScoreDetailActivity scoreDetailActivity) {
        super();
        this.scoreDetailActivity = scoreDetailActivity;
    }

    /**
     * Like ScoreDetailAdListener, but every replacement request carries createNpaExtras through
     * AdMobAdapter, so reloads stay non-personalized too.
     */
    @Override
    public void c() {
        scoreDetailActivity.interstitialAd.a(new com.google.android.gms.ads.f()
                .b("B3EEABB8EE11C2BE770B684D95219ECB")
                .a(AdMobAdapter.class, scoreDetailActivity.createNpaExtras())
                .a()); // request a new non-personalized ad
    }
}
