/*
 * Turns a tap on a settings option into a stored value. Each option is matched by either of two
 * view ids, its label or its radio button. Difficulty maps to 3, 4 or 5 and order maps to 0, 1 or
 * 2. Difficulty changes go through a confirmation dialog while the activity's confirmChange flag
 * is set. Order changes are set, saved and the dialog dismissed straight away in every case.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.view.View;

import sale.app.HeroAcademiaPuzzle.R;
import sale.app.HeroAcademiaPuzzle.util.Preferences;

//implements a view click listener for difficulty and order selection
//on a ui in the settings screen
class SettingsDifficultyClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsDifficultyClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int buttonId = view.getId();

        // An id that matches none of the cases leaves the switch without any effect.
        switch (buttonId) {
            case R.id.easy:
            case R.id.easy_radiobutton:
                // When confirmation is required, choosing the level that is already stored returns
                // at once, so no dialog appears for a change that would alter nothing. Otherwise
                // the chosen level, for example 3 for easy, is passed as the last argument of
                // showConfirmDialog instead of being set here.
                if (activity.confirmChange) {
                    if (Preferences.getDifficulty(activity.context) == 3) {
                        return;
                    }
                    activity.showConfirmDialog(
                            activity.getString(R.string.confirmation),
                            activity.getString(R.string.difficulty_level_confirmation),
                            activity.getString(R.string.yes),
                            activity.getString(R.string.no),
                            false,
                            3);
                } else {
                    // Without a confirmation step, the choice takes effect right here: the level
                    // is set, then saved, then the settings dialog is closed, in that order.
                    activity.setDifficulty(3);
                    activity.saveDifficulty();
                    activity.dialog.dismiss();
                }
                break;
            case R.id.medium:
            case R.id.medium_radiobutton:
                if (activity.confirmChange) {
                    if (Preferences.getDifficulty(activity.context) == 4) return;
                    activity.showConfirmDialog(
                            activity.getString(R.string.confirmation),
                            activity.getString(R.string.difficulty_level_confirmation),
                            activity.getString(R.string.yes),
                            activity.getString(R.string.no),
                            false,
                            4);
                } else {
                    activity.setDifficulty(4);
                    activity.saveDifficulty();
                    activity.dialog.dismiss();
                }
                break;
            case R.id.hard:
            case R.id.hard_radiobutton:
                if (activity.confirmChange) {
                    if (Preferences.getDifficulty(activity.context) == 5) return;
                    activity.showConfirmDialog(
                            activity.getString(R.string.confirmation),
                            activity.getString(R.string.difficulty_level_confirmation),
                            activity.getString(R.string.yes),
                            activity.getString(R.string.no),
                            false,
                            5);
                } else {
                    activity.setDifficulty(5);
                    activity.saveDifficulty();
                    activity.dialog.dismiss();
                }
                break;
            case R.id.first:
            case R.id.first_radiobutton:
                // Order options never check confirmChange. First becomes 0, last becomes 1 and
                // random becomes 2, each set, saved and followed by closing the dialog.
                activity.setOrder(0);
                activity.saveOrder();
                activity.dialog.dismiss();
                break;
            case R.id.last:
            case R.id.last_radiobutton:
                activity.setOrder(1);
                activity.saveOrder();
                activity.dialog.dismiss();
                break;
            case R.id.random:
            case R.id.random_radiobutton:
                activity.setOrder(2);
                activity.saveOrder();
                activity.dialog.dismiss();
                break;
        }
    }
}
