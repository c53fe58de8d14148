/*
 * Shows one row per difficulty with its high-score view, and opens the detail list when a row is
 * tapped. Row i is paired with ScoreStorage.KEYS[i], so the rows array must keep the order easy,
 * medium, hard. The score fields, the views and the progress dialog are reached by ScoreLoadTask
 * through this. That task is started on every resume, not once. Consent is asked once, in
 * onCreate.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;

import sale.app.HeroAcademiaPuzzle.R;
import sale.app.HeroAcademiaPuzzle.storage.Score;
import sale.app.HeroAcademiaPuzzle.storage.ScoreStorage;

//shows the high score of each difficulty; a tap on a row shows its level scores
public class ScoreActivity extends InterstitialActivity {
    static final String logTag = "ScoreActivity";
    ProgressDialog progressDialog;
    Score easyScores;
    Score mediumScores;
    Score hardScores;
    TextView easyHighscoreView;
    TextView mediumHighscoreView;
    TextView hardHighscoreView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score);
        easyHighscoreView = findViewById(R.id.easy_high_score);
        mediumHighscoreView = findViewById(R.id.medium_high_score);
        hardHighscoreView = findViewById(R.id.hard_high_score);
        int[] rows = {R.id.easy, R.id.medium, R.id.hard};
        for (int i = 0; i < rows.length; i++) {
            // The copy into a local is needed because the lambda can only capture an effectively
            // final value, not i.
            String key = ScoreStorage.KEYS[i];
            findViewById(rows[i]).setOnClickListener(view -> startActivity(
                    new Intent(this, ScoreDetailActivity.class).putExtra(ScoreDetailActivity.KEY, key)));
        }
        // The dialog is built with its message here but is not shown.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        requestConsent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on each resume, including the first one right after onCreate, so scores load
        // again when the user returns from a game.
        new ScoreLoadTask(this).execute();
    }

    @Override
    ConsentInfoUpdateListener createConsentInfoListener() {
        return new ScoreConsentInfoListener(this);
    }

    @Override
    ConsentFormListener createConsentFormListener() {
        return new ScoreConsentFormListener(this);
    }

    @Override
    void initPersonalizedAds() {
        interstitialAd.setAdListener(new ScoreAdListener(this));
        interstitialAd.loadAd(createAdRequest(false));
    }

    @Override
    void initNonPersonalizedAds() {
        interstitialAd.setAdListener(new ScoreNonPersonalizedAdListener(this));
        interstitialAd.loadAd(createAdRequest(true));
    }
}
