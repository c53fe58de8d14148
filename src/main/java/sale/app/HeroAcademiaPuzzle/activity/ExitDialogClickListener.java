package sale.app.HeroAcademiaPuzzle.activity;

import android.view.View;

import sale.app.HeroAcademiaPuzzle.util.SoundPlayer;

//implements a view click listener for the win dialog:
//finishes the activity or goes on to the next level
class ExitDialogClickListener implements View.OnClickListener {
    final SlidePuzzleActivity activity;
    final boolean finishActivity;

    ExitDialogClickListener(SlidePuzzleActivity activity, boolean finishActivity) {
        this.activity = activity;
        this.finishActivity = finishActivity;
    }

    @Override
    public void onClick(View view) {
        // Sound is stopped and the dialog dismissed before either leaving the screen or loading
        // the next level.
        SoundPlayer.stop();
        activity.dialog.dismiss();

        if (finishActivity) {
            activity.finish();
        } else {
            activity.nextLevel();
        }
    }
}
