/*
 * Robolectric tests of the home screen's buttons, its back-press dialog with the full-screen ad,
 * and the consent form that decides whether ads are personalized. With the ad and consent classes
 * used here, an interstitial loads as soon as it is requested and showing it only adds to shown.
 * Consent is kept in SharedPreferences, which each test gets fresh, so a test starts at UNKNOWN
 * unless it saves a status first.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import sale.app.HeroAcademiaPuzzle.R;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void buttonsOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] buttons = {R.id.play, R.id.scores, R.id.settings};
        Class<?>[] screens = {ChoosePhotosGridActivity.class, ScoreActivity.class, SettingsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the intent off a queue, so each click is checked
            // against the screen that click started.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backAsksThenFinishesAndShowsTheLoadedInterstitial() {
        // Saved before setup, so the activity finds a known status when it is created.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.PERSONALIZED);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
        assertEquals(1, home.interstitialAd.shown);
        // the closed ad is loaded again
        assertTrue(home.interstitialAd.isLoaded());
    }

    @Test
    public void unknownConsentOpensTheFormWhoseChoiceSetsTheAds() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        // No status was saved, so ConsentInformation reports UNKNOWN: the form is showing and no
        // ad has been requested yet.
        assertTrue(!home.interstitialAd.isLoaded() && form.isShowing());
        // Item 1 is the non-personalized choice, which saves NON_PERSONALIZED and calls
        // onConsentFormClosed; after that the request carries npa "1" in the AdMob extras.
        shadowOf(form).clickOnItem(1);
        Bundle extras = home.interstitialAd.request.extras.get(AdMobAdapter.class);
        assertEquals("1", extras.getString("npa"));

        ConsentInformation.getInstance(home).setConsentStatus(ConsentStatus.PERSONALIZED);
        HomeActivity personalized = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(personalized.interstitialAd.request.extras.get(AdMobAdapter.class));
    }
}
