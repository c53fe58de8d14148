/*
 * Lists the per-level scores of the difficulty whose storage key arrives in the KEY extra, or
 * shows the no-scores view instead. ScoreDetailLoadTask is given this and the key, and works with
 * the list view, adapter and progress dialog fields. showNoScores swaps the list for the empty
 * message. Loading starts once, in onCreate, after consent is requested.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;

import java.util.List;

import sale.app.HeroAcademiaPuzzle.R;
import sale.app.HeroAcademiaPuzzle.adapter.LevelAdapter;
import sale.app.HeroAcademiaPuzzle.storage.Score;

//lists the level scores of one difficulty
public class ScoreDetailActivity extends InterstitialActivity {
    static final String logTag = "ScoreDetailActivity";
    /**
     * Extra name under which ScoreActivity passes one of ScoreStorage.KEYS.
     */
    static final String KEY = "key";
    ProgressDialog progressDialog;
    List<Score> scores;
    int scoreCount;
    LevelAdapter scoreAdapter;
    ListView scoreListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score_detail);
        scoreListView = findViewById(R.id.scores);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        requestConsent();
        // getStringExtra gives null when the screen is started without the extra.
        new ScoreDetailLoadTask(this, getIntent().getStringExtra(KEY)).execute();
    }

    void showNoScores() {
        // GONE, unlike INVISIBLE, also frees the space the list takes in the layout.
        scoreListView.setVisibility(View.GONE);
        findViewById(R.id.no_scores).setVisibility(View.VISIBLE);
    }

    @Override
    ConsentInfoUpdateListener createConsentInfoListener() {
        return new ScoreDetailConsentInfoListener(this);
    }

    @Override
    ConsentFormListener createConsentFormListener() {
        return new ScoreDetailConsentFormListener(this);
    }

    @Override
    void initPersonalizedAds() {
        interstitialAd.setAdListener(new ScoreDetailAdListener(this));
        interstitialAd.loadAd(createAdRequest(false));
    }

    @Override
    void initNonPersonalizedAds() {
        interstitialAd.setAdListener(new ScoreDetailNonPersonalizedAdListener(this));
        interstitialAd.loadAd(createAdRequest(true));
    }
}
