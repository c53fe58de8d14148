/*
 * Lets the back key close a settings dialog.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Dialog Key Listener
 */
class SettingsKeyListener implements DialogInterface.OnKeyListener {

    final SettingsActivity settingsActivity;

    SettingsKeyListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            dialog.dismiss();
        }
        // Returning false leaves the key event unconsumed, so the dialog's default handling still
        // receives it after dismiss.
        return false;
    }
}
