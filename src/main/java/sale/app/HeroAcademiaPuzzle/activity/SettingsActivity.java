/*
 * Shows and edits three preferences: board size (stored as difficulty 3 to 5), tile order (0 to 2)
 * and sound. Each of the two text rows opens a radio-button chooser built by showChooser. Clicks
 * on every row and radio button of that chooser go to a single SettingsDifficultyClickListener.
 * Sound is written straight to Preferences on every toggle. This screen has a banner instead of an
 * interstitial, so the init methods only load the AdView.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.android.gms.ads.AdView;

import sale.app.HeroAcademiaPuzzle.R;
import sale.app.HeroAcademiaPuzzle.util.Preferences;

//the settings: difficulty and order choosers and a sound switch
public class SettingsActivity extends ConsentActivity {
    static final String logTag = "SettingsActivity";
    //true once a difficulty has been saved: then a change asks first
    boolean confirmChange;
    int difficulty;
    int order;
    Dialog dialog;
    AdView adView;
    TextView difficultyView;
    TextView orderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        difficultyView = findViewById(R.id.difficulty);
        orderView = findViewById(R.id.order);
        adView = findViewById(R.id.ad_view);
        // Read before setDifficulty, which only sets the field and the text, so confirmChange
        // reflects what was saved rather than what is shown.
        confirmChange = Preferences.hasDifficulty(this);
        setDifficulty(Preferences.getDifficulty(this));
        setOrder(Preferences.getOrder(this));
        // difficulty - 3 turns the board size into a row index: 3 checks easy at index 0, and 5
        // checks hard at index 2.
        difficultyView.setOnClickListener(view -> showChooser(R.string.difficulty, R.layout.dialog_difficulty,
                difficulty - 3, R.id.easy, R.id.medium, R.id.hard));
        // order is already the row index: 0 first, 1 last, 2 random, the same meaning resetGame
        // gives it.
        orderView.setOnClickListener(view -> showChooser(R.string.order, R.layout.dialog_order,
                order, R.id.first, R.id.last, R.id.random));
        Switch sound = findViewById(R.id.sound);
        sound.setChecked(Preferences.isSoundOn(this));
        // Saved at once, unlike difficulty and order, which have their own save methods.
        sound.setOnCheckedChangeListener((button, on) -> Preferences.setSoundOn(this, on));
        requestConsent();
    }

    //each row holds its radio button; the row at checked is the current value
    void showChooser(int title, int layout, int checked, int... rows) {
        // A new Dialog is made each time and kept in dialog, so that the confirm step can dismiss
        // it.
        dialog = new Dialog(this);
        dialog.setTitle(title);
        dialog.setContentView(layout);
        dialog.setOnKeyListener(new SettingsKeyListener(this));
        // One listener serves every row and button of the dialog, for difficulty and order alike.
        SettingsDifficultyClickListener listener = new SettingsDifficultyClickListener(this);
        for (int i = 0; i < rows.length; i++) {
            ViewGroup row = dialog.findViewById(rows[i]);
            // The radio button must be the row's first child; with any other layout this cast
            // fails.
            RadioButton radioButton = (RadioButton) row.getChildAt(0);
            // Exactly one button is checked when checked is between 0 and rows.length - 1; any
            // other value checks none.
            radioButton.setChecked(i == checked);
            radioButton.setOnClickListener(listener);
            // The row gets the same listener, so a tap on the row acts like a tap on its button.
            row.setOnClickListener(listener);
        }
        dialog.show();
    }

    /**
     * Asks before applying value as the new difficulty. Yes sets it, saves it and closes the
     * chooser; no leaves both the setting and the chooser as they were.
     */
    void showConfirmDialog(String title, String message, String yes, String no, boolean cancelable, int value) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(yes, (confirmDialog, which) -> {
                    setDifficulty(value);
                    // saveDifficulty also sets confirmChange, so every later change asks first.
                    saveDifficulty();
                    dialog.dismiss();
                })
                .setNegativeButton(no, null)
                .show();
    }

    void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
        // The difficulties array is indexed from 0, so difficulty must run from 3 up to 2 plus the
        // array's length; 4 shows entry 1.
        difficultyView.setText(getString(R.string.difficulty) + ": "
                + getResources().getStringArray(R.array.difficulties)[difficulty - 3]);
    }

    void saveDifficulty() {
        Preferences.setDifficulty(this, difficulty);
        confirmChange = true;
    }

    void setOrder(int order) {
        this.order = order;
        // order indexes the orders array directly, so it must lie within that array.
        orderView.setText(getString(R.string.order) + ": " + getResources().getStringArray(R.array.orders)[order]);
    }

    void saveOrder() {
        Preferences.setOrder(this, order);
    }

    @Override
    ConsentInfoUpdateListener createConsentInfoListener() {
        return new SettingsConsentInfoListener(this);
    }

    @Override
    ConsentFormListener createConsentFormListener() {
        return new SettingsConsentFormListener(this);
    }

    @Override
    void initPersonalizedAds() {
        // Only the banner is loaded; this screen has no interstitial.
        adView.loadAd(createAdRequest(false));
    }

    @Override
    void initNonPersonalizedAds() {
        adView.loadAd(createAdRequest(true));
    }
}
