/*
 * Runs one puzzle game. resetGame builds and shuffles the tile list, and startGame hands it to
 * TileView and starts the clock. Every tap comes back through onTileClick, which moves, counts,
 * redraws and checks for a win. Together with boardSize, moveCount and startTime, the tiles list
 * shared with TileView is the whole game state. onSaveInstanceState stores that state and onCreate
 * restores it, resuming the clock from the saved seconds. On a win the timer stops, the score is
 * saved under the key for the board size, and an applause animation plays over the board.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import sale.app.HeroAcademiaPuzzle.R;
import sale.app.HeroAcademiaPuzzle.storage.Score;
import sale.app.HeroAcademiaPuzzle.storage.ScoreStorage;
import sale.app.HeroAcademiaPuzzle.util.Preferences;
import sale.app.HeroAcademiaPuzzle.util.SoundPlayer;

//the game: the level's picture cut into boardSize x boardSize tiles, one left blank;
//a tap on a tile beside the blank slides it
public class SlidePuzzleActivity extends ConsentActivity {
    static final String logTag = "SlidePuzzleActivity";
    static final String LEVEL = "level";
    /**
     * A level index is a position in this list, as sent by the grid screen; the score records
     * index + 1.
     */
    static final List<Integer> levels = Arrays.asList(R.drawable.level_1, R.drawable.level_2,
            R.drawable.level_3, R.drawable.level_4, R.drawable.level_5, R.drawable.level_6,
            R.drawable.level_7, R.drawable.level_8, R.drawable.level_9, R.drawable.level_10);
    /**
     * Posts the clock ticks; all its callbacks and messages are removed in onDestroy.
     */
    final Handler timerHandler = new SlidePuzzleWinHandler(this);
    final Random random = new Random();
    //shows the time at each whole second
    final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            timeText.setText(DateUtils.formatElapsedTime(getTime()));
            // The delay aims at the next whole second since startTime: with 2300 ms elapsed it is
            // 1000 - 300 = 700 ms.
            timerHandler.postDelayed(this, 1000L - (SystemClock.elapsedRealtime() - startTime) % 1000);
        }
    };
    /**
     * The elapsedRealtime at which the clock reads 0; it is set further back on restore so that
     * the shown time carries on.
     */
    long startTime;
    int levelIndex;
    /**
     * Tiles per side, taken from the difficulty preference; boardSize - 3 selects the score key.
     */
    int boardSize;
    int moveCount;
    /**
     * The list index is the cell on the board, row by row, and a tile's number is its home cell,
     * so the board is solved when every number equals its index.
     */
    ArrayList<Tile> tiles;
    TileView boardView;
    View winView;
    View timerView;
    TextView movesText;
    TextView timeText;
    AdView adView;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slide_puzzle);
        boardView = findViewById(R.id.board);
        winView = findViewById(R.id.win);
        timerView = findViewById(R.id.timer);
        movesText = findViewById(R.id.moves);
        timeText = findViewById(R.id.time);
        adView = findViewById(R.id.ad_view);
        winView.setOnTouchListener(new SlidePuzzleTouchBlocker(this));
        // A fresh start reads the level from the intent and shuffles. A recreated screen, such as
        // after a rotation, restores every game value instead.
        if (savedInstanceState == null) {
            // Falls back to the first level when the extra is missing.
            levelIndex = getIntent().getIntExtra(LEVEL, 0);
            resetGame();
        } else {
            levelIndex = savedInstanceState.getInt(LEVEL);
            boardSize = savedInstanceState.getInt("boardSize");
            tiles = savedInstanceState.getParcelableArrayList("tiles");
            moveCount = savedInstanceState.getInt("moves");
            // The saved seconds go to startGame so that the clock resumes instead of restarting.
            startGame(savedInstanceState.getLong("time"));
        }
        requestConsent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(LEVEL, levelIndex);
        outState.putInt("boardSize", boardSize);
        outState.putParcelableArrayList("tiles", tiles);
        outState.putInt("moves", moveCount);
        // Stored in whole seconds, the unit that getTime returns.
        outState.putLong("time", getTime());
    }

    @Override
    protected void onDestroy() {
        // Stops the clock and drops any other pending message before the screen goes away.
        timerHandler.removeCallbacksAndMessages(null);
        SoundPlayer.stop();
        super.onDestroy();
    }

    //a new shuffle of the level, with moves and time from 0
    void resetGame() {
        boardSize = Preferences.getDifficulty(this);
        int count = boardSize * boardSize;
        int order = Preferences.getOrder(this);
        // order 0 makes tile 0 the blank, 1 makes the last tile the blank (8 on a 3x3 board), and
        // 2 picks one at random.
        int blank = order == 0 ? 0 : order == 1 ? count - 1 : random.nextInt(count);
        tiles = new ArrayList<>();
        for (int number = 0; number < count; number++) {
            tiles.add(new Tile(number, number == blank));
        }
        // random legal moves keep the board solvable
        while (isSolved()) {
            // Only successful moves count, so count * 10 real slides are made (90 on a 3x3 board).
            // The outer loop repeats if those slides happen to end in the solved layout.
            for (int moves = 0; moves < count * 10; ) {
                // A random cell is tried as a tap; most tries miss the blank and are simply
                // retried.
                if (moveTile(random.nextInt(count))) {
                    moves++;
                }
            }
        }
        moveCount = 0;
        startGame(0);
    }

    void startGame(long time) {
        // Removes a finished applause and the win overlay, so a round started by nextLevel or
        // resetGame shows the board again.
        winView.clearAnimation();
        winView.setVisibility(View.GONE);
        boardView.setVisibility(View.VISIBLE);
        timerView.setVisibility(View.VISIBLE);
        boardView.setTiles(levels.get(levelIndex), tiles, boardSize);
        showMoveCount();
        // Subtracting the elapsed time makes getTime continue from it: a time of 42 sets startTime
        // 42000 ms back.
        startTime = SystemClock.elapsedRealtime() - time * 1000;
        // Removing any pending tick first keeps exactly one tick chain running; run draws the time
        // at once and posts the next tick.
        timerHandler.removeCallbacks(timerTick);
        timerTick.run();
    }

    void showMoveCount() {
        movesText.setText(getString(R.string.moves) + ": " + moveCount);
    }

    long getTime() {
        // Integer division rounds down: 59999 ms gives 59.
        return (SystemClock.elapsedRealtime() - startTime) / 1000;
    }

    void nextLevel() {
        // The caller must make sure a next level exists; past the last entry of levels, the get in
        // startGame would throw.
        levelIndex++;
        resetGame();
    }

    //slides the tile at the cell into the blank beside it; false when it is not beside the blank
    boolean moveTile(int cell) {
        int blank = 0;
        // Finds the blank by a linear scan; resetGame gives every board exactly one blank.
        while (!tiles.get(blank).blank) {
            blank++;
        }
        // Manhattan distance in rows and columns, where 1 means the two cells share an edge. On a
        // 3x3 board, cells 2 and 3 are adjacent by index but sit at row 0 column 2 and row 1
        // column 0, a distance of 3, so no move wraps around a row end.
        int distance = Math.abs(cell / boardSize - blank / boardSize) + Math.abs(cell % boardSize - blank % boardSize);
        if (distance != 1) {
            return false;
        }
        // Swapping the list entries is the whole move; TileView reads this same list when it
        // redraws.
        Collections.swap(tiles, cell, blank);
        return true;
    }

    boolean isSolved() {
        for (int cell = 0; cell < tiles.size(); cell++) {
            if (tiles.get(cell).number != cell) {
                return false;
            }
        }
        return true;
    }

    void onTileClick(int cell) {
        // A tap away from the blank does nothing: no move is counted and nothing is redrawn.
        if (!moveTile(cell)) {
            return;
        }
        moveCount++;
        showMoveCount();
        // The view's own tileSize is passed back, since only the order of the tiles changed.
        boardView.redrawTiles(tiles, boardView.tileSize, boardSize);
        if (isSolved()) {
            timerHandler.removeCallbacks(timerTick);
            // Stored under KEYS[boardSize - 3], with the level 1-based (index 0 saves level 1) and
            // the seconds elapsed at the winning tap; getTime still counts from startTime after
            // the timer stops.
            ScoreStorage.saveScore(this, ScoreStorage.KEYS[boardSize - 3], new Score(levelIndex + 1, moveCount, getTime()));
            winView.setVisibility(View.VISIBLE);
            Animation applause = AnimationUtils.loadAnimation(this, R.anim.applause);
            // What follows the applause is left to ApplauseAnimationListener.
            applause.setAnimationListener(new ApplauseAnimationListener(this));
            winView.startAnimation(applause);
        }
    }

    void showWinDialog(String title, String message, String next, String retry, boolean last) {
        // Not cancelable, so the win dialog closes only through its two buttons; last is passed on
        // to the exit listener.
        showDialog(title, message, next, retry, false,
                new ExitDialogClickListener(this, last), new RetryDialogClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Cancelable, unlike the win dialog. super.onBackPressed is never called, so back alone
        // never closes the game.
        showDialog(getString(R.string.exit), getString(R.string.exit_game_confirmation),
                getString(R.string.yes), getString(R.string.no), true,
                new FinishDialogClickListener(this), new DismissDialogClickListener(this));
    }

    void showDialog(String title, String message, String positive, String negative, boolean cancelable,
                    View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        // Only the latest dialog is kept in dialog; any earlier one is no longer referenced.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog);
        dialog.setTitle(title);
        dialog.setCancelable(cancelable);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        Button positiveButton = dialog.findViewById(R.id.positive);
        positiveButton.setText(positive);
        positiveButton.setOnClickListener(positiveListener);
        Button negativeButton = dialog.findViewById(R.id.negative);
        negativeButton.setText(negative);
        negativeButton.setOnClickListener(negativeListener);
        dialog.show();
    }

    @Override
    ConsentInfoUpdateListener createConsentInfoListener() {
        return new SlidePuzzleConsentInfoListener(this);
    }

    @Override
    ConsentFormListener createConsentFormListener() {
        return new SlidePuzzleConsentFormListener(this);
    }

    @Override
    void initPersonalizedAds() {
        // The banner gets its own listener, and the personalized and non-personalized paths differ
        // only in that listener and the request flag.
        adView.setAdListener(new SlidePuzzleAdListener(this));
        adView.loadAd(createAdRequest(false));
    }

    @Override
    void initNonPersonalizedAds() {
        adView.setAdListener(new SlidePuzzleAdMobListener(this));
        adView.loadAd(createAdRequest(true));
    }
}
