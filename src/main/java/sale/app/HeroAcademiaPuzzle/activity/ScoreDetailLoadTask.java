/*
 * Loads one level's saved scores off the UI thread, then fills the score detail list. The
 * background step writes the scores and their count into the activity's fields. The UI-thread
 * steps show a progress dialog first, then dismiss it and push those fields into a LevelAdapter.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.os.AsyncTask;

import sale.app.HeroAcademiaPuzzle.adapter.LevelAdapter;
import sale.app.HeroAcademiaPuzzle.storage.ScoreStorage;

/**
 * AsyncTask to load level scores from activity
 */
public class ScoreDetailLoadTask extends AsyncTask<Void, Void, Boolean> {

    final ScoreDetailActivity scoreDetailActivity;
    private String levelKey;

    public ScoreDetailLoadTask(ScoreDetailActivity scoreDetailActivity, String levelKey) {
        this.scoreDetailActivity = scoreDetailActivity;
        this.levelKey = levelKey;
    }

    @Override
    protected Boolean doInBackground(Void... params) {

        try {
            // If either call throws, later assignments are skipped and the task returns false.
            scoreDetailActivity.scores = ScoreStorage.getScores(scoreDetailActivity.context, levelKey);
            scoreDetailActivity.scoreCount = ScoreStorage.countScores(scoreDetailActivity.scores);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        scoreDetailActivity.progressDialog.show();
    }

    @Override
    protected void onPostExecute(Boolean result) {
        showLoadResult(result);
    }

    protected void showLoadResult(Boolean result) {
        // A null context skips the dismiss and the refresh; the Boolean result itself changes
        // nothing here.
        if (scoreDetailActivity.context != null) {
            super.onPostExecute(result);
            scoreDetailActivity.progressDialog.dismiss();
            refreshLevelList();
        }
    }

    private void refreshLevelList() {

        // The adapter is created and attached only on the first completed load; later loads reuse
        // it and replace its count and scores.
        if (scoreDetailActivity.scoreAdapter == null) {
            scoreDetailActivity.scoreAdapter = new LevelAdapter(scoreDetailActivity.context);
            scoreDetailActivity.scoreListView.setAdapter(scoreDetailActivity.scoreAdapter);
        }
        scoreDetailActivity.scoreAdapter.setScoreCount(scoreDetailActivity.scoreCount);
        scoreDetailActivity.scoreAdapter.setScores(scoreDetailActivity.scores);

        // A null list switches the screen to its no-scores state after the adapter has already
        // received that null.
        if (scoreDetailActivity.scores == null) {
            scoreDetailActivity.showNoScores();
        }
    }
}
