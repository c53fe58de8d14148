package sale.app.HeroAcademiaPuzzle.activity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.b_2;

/**
 * HomeNonPersonalizedAdListener
 */
class HomeNonPersonalizedAdListener extends b_2 {

    final HomeActivity homeActivity;

    HomeNonPersonalizedAdListener(HomeActivity homeActivity) {
        super();
        this.homeActivity = homeActivity;
    }

    /**
     * Like HomeAdListener, but every replacement request carries createNpaExtras through
     * AdMobAdapter, keeping reloads non-personalized.
     */
    @Override
    public void c() {
        homeActivity.interstitialAd.a(new com.google.android.gms.ads.f()
                .b("B3EEABB8EE11C2BE770B684D95219ECB")
                .a(AdMobAdapter.class, homeActivity.createNpaExtras())
                .a()); // request a new non-personalized ad
    }
}
