/*
 * Keeps the home screen's interstitial ads non-personalized by requesting a fresh ad, with extras
 * attached, whenever the current one is closed.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * HomeNonPersonalizedAdListener
 */
class HomeNonPersonalizedAdListener extends AdListener {

    final HomeActivity homeActivity;

    HomeNonPersonalizedAdListener(HomeActivity homeActivity) {
        super();
        this.homeActivity = homeActivity;
    }

    @Override
    public void onAdClosed() {
        // The activity's extras bundle is attached for the AdMob adapter, which is the only
        // difference from HomeAdListener's reload request.
        homeActivity.interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addNetworkExtrasBundle(AdMobAdapter.class, homeActivity.createNpaExtras())
                .build()); // request a new non-personalized ad
    }
}
