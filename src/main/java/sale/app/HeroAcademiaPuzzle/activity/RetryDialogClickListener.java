/*
 * Restarts the current puzzle from the retry button. It stops any playing sound, makes the win
 * view visible, hides the board, resets the game and finally dismisses the dialog.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.view.View;

import sale.app.HeroAcademiaPuzzle.util.SoundPlayer;

//implements a view click listener for retry dialog
//(retry action button)
class RetryDialogClickListener implements View.OnClickListener {
    final SlidePuzzleActivity activity;

    RetryDialogClickListener(SlidePuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SoundPlayer.stop();
        activity.winView.setVisibility(View.VISIBLE);
        activity.boardView.setVisibility(View.GONE);
        activity.resetGame();
        activity.dialog.dismiss();
    }
}
