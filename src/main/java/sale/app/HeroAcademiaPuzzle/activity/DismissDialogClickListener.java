/*
 * Closes the puzzle activity's current dialog on a click, leaving the game and the activity as
 * they are.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final SlidePuzzleActivity activity;

    DismissDialogClickListener(SlidePuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
