/*
 * Fetches the top stored score for the easy, medium and hard levels in the background, then
 * updates the score screen's three high-score labels. Results travel through the activity's
 * easyScores, mediumScores and hardScores fields. doInBackground fills them, and the UI-thread
 * callbacks read them after dismissing the progress dialog.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.os.AsyncTask;
import android.view.View;

import sale.app.HeroAcademiaPuzzle.R;
import sale.app.HeroAcademiaPuzzle.storage.ScoreStorage;

/**
 *  AsyncTask to load highScores
 */
public class ScoreLoadTask extends AsyncTask<Void, Void, Boolean> {

    final ScoreActivity scoreActivity;

    public ScoreLoadTask(ScoreActivity scoreActivity) {
        this.scoreActivity = scoreActivity;
    }
    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            // The lookups run in order. If one throws, the trace is printed, later levels are
            // skipped and the task returns false, yet the labels are still refreshed from whatever
            // the fields hold.
            scoreActivity.easyScores = ScoreStorage.getTopScore(scoreActivity.context, "easy_level");
            scoreActivity.mediumScores = ScoreStorage.getTopScore(scoreActivity.context, "medium_level");
            scoreActivity.hardScores = ScoreStorage.getTopScore(scoreActivity.context, "hard_level");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        scoreActivity.progressDialog.show();
    }

    @Override
    protected void onPostExecute(Boolean result) {
        showLoadResult(result);
    }

    protected void showLoadResult(Boolean result) {
        if (scoreActivity.context != null) {
            super.onPostExecute(result);
            scoreActivity.progressDialog.dismiss();
            refreshHighScores();
        }
    }

    private void refreshHighScores() {
        // Each level works the same way. A non-null top score shows its label as the high_score
        // text, a space and the score, so 1500 gives that text followed by " 1500". A null score
        // hides the label with GONE, so it takes no layout space.
        if (scoreActivity.easyScores != null) {
            scoreActivity.easyHighscoreView.setVisibility(View.VISIBLE);
            scoreActivity.easyHighscoreView.setText(scoreActivity.getString(R.string.high_score) + " " + scoreActivity.easyScores.getScore());
        } else {
            scoreActivity.easyHighscoreView.setVisibility(View.GONE);
        }

        if (scoreActivity.mediumScores != null) {
            scoreActivity.mediumHighscoreView.setVisibility(View.VISIBLE);
            scoreActivity.mediumHighscoreView.setText(scoreActivity.getString(R.string.high_score) + " " + scoreActivity.mediumScores.getScore());
        } else {
            scoreActivity.mediumHighscoreView.setVisibility(View.GONE);
        }

        if (scoreActivity.hardScores != null) {
            scoreActivity.hardHighscoreView.setVisibility(View.VISIBLE);
            scoreActivity.hardHighscoreView.setText(scoreActivity.getString(R.string.high_score) + " " + scoreActivity.hardScores.getScore());
        } else {
            scoreActivity.hardHighscoreView.setVisibility(View.GONE);
        }
    }
}
