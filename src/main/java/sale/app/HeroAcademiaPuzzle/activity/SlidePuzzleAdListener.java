/*
 * Requests a new ad for the puzzle screen's adView whenever an ad is closed, using a request with
 * no network extras.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class SlidePuzzleAdListener extends AdListener {
    final SlidePuzzleActivity activity;

    SlidePuzzleAdListener(SlidePuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // load a new ad
        activity.adView.loadAd(new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
    }
}
