/*
 * Shows the win dialog when a message arrives. It first clears pending message 1 from the
 * activity's timerHandler and hides the timer view. It then appends the move count and the timer's
 * current text to the congratulation message.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import sale.app.HeroAcademiaPuzzle.R;

//a handler class to show winning dialog after a delay
class SlidePuzzleWinHandler extends Handler {
    final SlidePuzzleActivity activity;

    SlidePuzzleWinHandler(SlidePuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.timerHandler.removeMessages(1);
        activity.timerView.setVisibility(View.GONE);
        // Joins a leading space, the move count, the lowercased moves word, the and word, the
        // timer text and the lowercased time word, with single spaces between them.
        String suffix = " " + activity.moveCount + " " +
                activity.getString(R.string.moves).toLowerCase() + " " +
                activity.getString(R.string.and) + " " +
                activity.timeText.getText().toString() + " " +
                activity.getString(R.string.time).toLowerCase();

        // The final flag is true only on the last level, where levelIndex equals levels.size() -
        // 1; with 5 levels that is index 4. Apart from that flag, both branches pass the same
        // texts.
        if (activity.levelIndex == (activity.levels.size() - 1)) {
            activity.showWinDialog(
                    activity.getString(R.string.win),
                    activity.getString(R.string.congrates) + suffix,
                    activity.getString(R.string.next),
                    activity.getString(R.string.retry), true);
        } else {
            activity.showWinDialog(
                    activity.getString(R.string.win),
                    activity.getString(R.string.congrates) + suffix,
                    activity.getString(R.string.next),
                    activity.getString(R.string.retry), false);
        }
    }
}
