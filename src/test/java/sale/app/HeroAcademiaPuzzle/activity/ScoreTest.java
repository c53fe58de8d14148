/*
 * Robolectric tests of score storage, the high-score screen and the per-level detail list. Scores
 * are saved under a difficulty key such as "easy_level". A Score takes level, moves and seconds,
 * in that order: Score(4, 21, 75) shows as "Level 4: 21 moves, 01:15".
 */
package sale.app.HeroAcademiaPuzzle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

import sale.app.HeroAcademiaPuzzle.R;
import sale.app.HeroAcademiaPuzzle.storage.Score;
import sale.app.HeroAcademiaPuzzle.storage.ScoreStorage;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void runTasksInline() {
        // Runs every AsyncTask on the calling thread, so the screens have their scores as soon as
        // setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void storageKeepsTheBestScoreOfEachLevel() {
        // Nothing is stored yet: the list and the top score are null, and counting a null list
        // gives 0.
        assertNull(ScoreStorage.getScores(context, "hard_level"));
        assertEquals(0, ScoreStorage.countScores(null));
        assertNull(ScoreStorage.getTopScore(context, "hard_level"));

        // Trace: level 3 with 40 moves is kept and level 1 is added. Then 45 moves for level 3
        // loses to 40, and 40 moves in 80 seconds beats 40 moves in 90, so one entry stays for
        // each level.
        ScoreStorage.saveScore(context, "hard_level", new Score(3, 40, 90));
        ScoreStorage.saveScore(context, "hard_level", new Score(1, 50, 60));
        ScoreStorage.saveScore(context, "hard_level", new Score(3, 45, 10)); // more moves: kept out
        ScoreStorage.saveScore(context, "hard_level", new Score(3, 40, 80)); // same moves, less time
        List<Score> scores = ScoreStorage.getScores(context, "hard_level");
        assertEquals("[1,50,60, 3,40,80]", scores.toString());
        // The top score is the entry with the fewest moves, 40 against 50, and its time is 80.
        assertEquals(80, ScoreStorage.getTopScore(context, "hard_level").time);
    }

    @Test
    public void highScoresShowPerDifficultyAndRowsOpenTheirDetail() {
        // Consent is set before creation, so the interstitial is loaded when back is pressed
        // later.
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
        ScoreStorage.saveScore(context, "easy_level", new Score(1, 12, 30));
        ScoreStorage.saveScore(context, "medium_level", new Score(2, 34, 50));
        ScoreActivity screen = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        assertEquals("High score: 12", screen.easyHighscoreView.getText().toString());
        assertEquals("High score: 34", screen.mediumHighscoreView.getText().toString());
        // No hard score is saved, so the hard row is hidden.
        assertEquals(View.GONE, screen.hardHighscoreView.getVisibility());

        screen.findViewById(R.id.medium).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        // A row passes its difficulty key to the detail screen.
        assertEquals("medium_level", detail.getStringExtra(ScoreDetailActivity.KEY));
        screen.onBackPressed();
        // Back shows the loaded interstitial once.
        assertEquals(1, screen.interstitialAd.shown);
    }

    @Test
    public void detailListsTheLevelScoresOrSaysThereAreNone() {
        ScoreStorage.saveScore(context, "easy_level", new Score(4, 21, 75));
        Intent easy = new Intent(context, ScoreDetailActivity.class).putExtra(ScoreDetailActivity.KEY, "easy_level");
        ScoreDetailActivity detail = Robolectric.buildActivity(ScoreDetailActivity.class, easy).setup().get();
        assertEquals(1, detail.scoreListView.getCount());
        TextView row = (TextView) detail.scoreAdapter.getView(0, null, detail.scoreListView);
        assertEquals("Level 4: 21 moves, 01:15", row.getText().toString());

        Intent hard = new Intent(context, ScoreDetailActivity.class).putExtra(ScoreDetailActivity.KEY, "hard_level");
        detail = Robolectric.buildActivity(ScoreDetailActivity.class, hard).setup().get();
        // With no hard scores, the empty message shows and the progress dialog is already closed.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.no_scores).getVisibility());
        assertTrue(!detail.progressDialog.isShowing());
    }
}
