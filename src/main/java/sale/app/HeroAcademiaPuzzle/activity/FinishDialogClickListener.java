/*
 * Ends the puzzle activity when the dialog button is clicked, calling finish first and then
 * dismissing the dialog.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.view.View;

class FinishDialogClickListener implements View.OnClickListener {
    final SlidePuzzleActivity activity;

    FinishDialogClickListener(SlidePuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.dialog.dismiss();
    }
}
