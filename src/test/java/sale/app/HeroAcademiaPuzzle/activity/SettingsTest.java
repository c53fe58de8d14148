/*
 * Robolectric tests of the settings screen. The difficulty chooser saves a first choice at once
 * but asks before replacing a saved one, the order chooser never asks, and the sound switch is
 * tested along with the banner's consent extras. Every choice is read back through Preferences.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.RadioButton;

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
import sale.app.HeroAcademiaPuzzle.util.Preferences;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    final Context context = RuntimeEnvironment.getApplication();

    static void answer(int button) {
        // Clicks a button of the newest confirmation dialog and runs what the click posted to the
        // main looper.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstDifficultyIsSavedAtOnceThenChangesAskFirst() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.difficultyView.performClick();
        // No difficulty is saved yet, so the default 3 shows as easy.
        assertTrue(((RadioButton) settings.dialog.findViewById(R.id.easy_radiobutton)).isChecked());
        settings.dialog.findViewById(R.id.medium_radiobutton).performClick();
        // Medium saves 4 without a question, since no difficulty was saved before.
        assertEquals(4, Preferences.getDifficulty(context));
        assertFalse(settings.dialog.isShowing());
        assertEquals("Difficulty: Medium", settings.difficultyView.getText().toString());

        settings.difficultyView.performClick();
        settings.dialog.findViewById(R.id.medium).performClick(); // the same again: nothing
        // Now that a difficulty is saved, hard asks first; the negative answer keeps 4 and leaves
        // the chooser open.
        settings.dialog.findViewById(R.id.hard).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(4, Preferences.getDifficulty(context));
        assertTrue(settings.dialog.isShowing());
        settings.dialog.findViewById(R.id.hard_radiobutton).performClick();
        // Confirming saves 5 and closes the chooser.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(5, Preferences.getDifficulty(context));
        assertFalse(settings.dialog.isShowing());

        // a new screen knows that a difficulty was saved
        assertTrue(Robolectric.buildActivity(SettingsActivity.class).setup().get().confirmChange);
    }

    @Test
    public void orderIsSavedWithoutAskingAndBackClosesTheChooser() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.orderView.performClick();
        // Order defaults to 1, blank last, so last is checked.
        assertTrue(((RadioButton) settings.dialog.findViewById(R.id.last_radiobutton)).isChecked());
        // Random saves 2 at once, with no confirmation.
        settings.dialog.findViewById(R.id.random).performClick();
        assertEquals(2, Preferences.getOrder(context));
        assertFalse(settings.dialog.isShowing());

        settings.orderView.performClick();
        // The back key dismisses the open chooser.
        settings.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(settings.dialog.isShowing());
    }

    @Test
    public void soundSwitchAndBanner() {
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Sound is on by default, so one click turns it off.
        settings.findViewById(R.id.sound).performClick();
        assertFalse(Preferences.isSoundOn(context));
        // The saved NON_PERSONALIZED status makes the banner's request carry npa "1".
        assertEquals("1", settings.adView.request.extras.get(AdMobAdapter.class).getString("npa"));
    }
}
