/*
 * Requests a new interstitial ad for the photo grid screen each time one is closed. The request
 * carries no extra network bundle.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class ChoosePhotosAdListener extends AdListener {
    final ChoosePhotosGridActivity activity;

    ChoosePhotosAdListener(ChoosePhotosGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // load a new ad
        activity.interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
    }
}
