package sale.app.HeroAcademiaPuzzle.activity;

import com.google.android.gms.ads.b_2;

/**
 * HomeAdListener for HomeActivity Interstitial Ad
 */
class HomeAdListener extends b_2 {

    final HomeActivity homeActivity;

    HomeAdListener(HomeActivity homeActivity) {
        super();
        this.homeActivity = homeActivity;
    }

    /**
     * Starts a fresh request on the same interstitialAd, so one instance is reused after each
     * callback.
     */
    @Override
    public void c() {
        homeActivity.interstitialAd.a(new com.google.android.gms.ads.f()
                .b("B3EEABB8EE11C2BE770B684D95219ECB")
                .a()); // request a new ad
    }
}
