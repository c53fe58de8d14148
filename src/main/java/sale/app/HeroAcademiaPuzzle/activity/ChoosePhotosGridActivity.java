/*
 * Builds a grid with one cell per level picture and opens the puzzle at the tapped level. Each
 * entry of SlidePuzzleActivity.levels becomes a one-key map, and SimpleAdapter binds its value to
 * the photo view of grid_item. The tapped position is passed on as the level index, so the grid
 * order must match the order of levels. Consent is requested after the grid is set up, and its
 * answer picks the listener and request used for the inherited interstitial.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import sale.app.HeroAcademiaPuzzle.R;

//shows the level pictures; a tap plays that level
public class ChoosePhotosGridActivity extends InterstitialActivity {
    static final String logTag = "ChoosePhotosGrid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_photos);
        List<Map<String, Integer>> photos = new ArrayList<>();
        // A drawable id stored as the map value lets SimpleAdapter set it as the image of
        // R.id.photo.
        for (int level : SlidePuzzleActivity.levels) {
            photos.add(Collections.singletonMap("photo", level));
        }
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new SimpleAdapter(this, photos, R.layout.grid_item,
                new String[]{"photo"}, new int[]{R.id.photo}));
        // position is also the index into levels, because photos was filled in that same order.
        grid.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, SlidePuzzleActivity.class).putExtra(SlidePuzzleActivity.LEVEL, position)));
        requestConsent();
    }

    @Override
    ConsentInfoUpdateListener createConsentInfoListener() {
        return new ChoosePhotosConsentInfoListener(this);
    }

    @Override
    ConsentFormListener createConsentFormListener() {
        return new ChoosePhotosConsentFormListener(this);
    }

    @Override
    void initPersonalizedAds() {
        interstitialAd.setAdListener(new ChoosePhotosAdListener(this));
        // false asks for a personalized request; the two init methods differ only in the listener
        // and this flag.
        interstitialAd.loadAd(createAdRequest(false));
    }

    @Override
    void initNonPersonalizedAds() {
        interstitialAd.setAdListener(new ChoosePhotosAdMobListener(this));
        interstitialAd.loadAd(createAdRequest(true));
    }
}
