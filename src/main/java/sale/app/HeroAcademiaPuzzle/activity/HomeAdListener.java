/*
 * Reloads the home screen's interstitial ad each time the shown one is closed, so another ad can
 * be ready for the next showing.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * HomeAdListener for HomeActivity Interstitial Ad
 */
class HomeAdListener extends AdListener {

    final HomeActivity homeActivity;

    HomeAdListener(HomeActivity homeActivity) {
        super();
        this.homeActivity = homeActivity;
    }

    @Override
    public void onAdClosed() {
        // The request has no extras bundle, unlike the non-personalized listener's.
        homeActivity.interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build()); // request a new ad
    }
}
