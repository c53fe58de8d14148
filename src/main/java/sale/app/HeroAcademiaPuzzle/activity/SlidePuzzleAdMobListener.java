/*
 * Requests a new ad for the puzzle screen's adView whenever an ad is closed. The request attaches
 * the activity's createNpaExtras bundle to the AdMob adapter so the ad stays non-personalized.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class SlidePuzzleAdMobListener extends AdListener {
    final SlidePuzzleActivity activity;

    SlidePuzzleAdMobListener(SlidePuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // load a new non-personalized ad
        activity.adView.loadAd(new AdRequest.Builder().
                addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").
                addNetworkExtrasBundle(AdMobAdapter.class, activity.createNpaExtras()).build());
    }
}
