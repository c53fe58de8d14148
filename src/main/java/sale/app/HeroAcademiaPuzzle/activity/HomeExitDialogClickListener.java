/*
 * Handles confirming exit from the home screen's dialog. It finishes the home activity, then shows
 * its interstitial ad if one has finished loading; otherwise it only logs that no ad was ready.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.content.DialogInterface;
import android.util.Log;

class HomeExitDialogClickListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    HomeExitDialogClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.finish();
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
}
