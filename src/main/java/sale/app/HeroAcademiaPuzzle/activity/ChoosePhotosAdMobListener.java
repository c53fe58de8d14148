package sale.app.HeroAcademiaPuzzle.activity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Same reload as ChoosePhotosAdListener, but every new interstitial request attaches the
 * activity's npa extras for AdMobAdapter.
 */
class ChoosePhotosAdMobListener extends AdListener {
    final ChoosePhotosGridActivity activity;

    ChoosePhotosAdMobListener(ChoosePhotosGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
        // load a new non-personalized ad
        AdRequest adRequest = new AdRequest.Builder().
                b("B3EEABB8EE11C2BE770B684D95219ECB").
                a(AdMobAdapter.class,
                        activity.createNpaExtras()).a();
        activity.interstitialAd.a(adRequest);
    }
}
