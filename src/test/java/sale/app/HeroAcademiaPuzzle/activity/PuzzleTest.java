/*
 * Robolectric tests of the puzzle screen: board size and blank position from the settings, taps
 * that slide tiles and count moves, the clock, winning, the back dialog and rotation. The helpers
 * start a level through the photo grid, tap the centre of a cell, find the blank, and leave a
 * board one tap from solved. Settings start at their defaults in each test, so a board is 3 by 3
 * with the blank last unless a test changes them.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Comparator;

import sale.app.HeroAcademiaPuzzle.R;
import sale.app.HeroAcademiaPuzzle.storage.ScoreStorage;
import sale.app.HeroAcademiaPuzzle.util.Preferences;
import sale.app.HeroAcademiaPuzzle.util.SoundPlayer;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {
    final Context context = RuntimeEnvironment.getApplication();

    //starts the level as the photo grid does
    SlidePuzzleActivity play(int level) {
        ChoosePhotosGridActivity grid = Robolectric.buildActivity(ChoosePhotosGridActivity.class).setup().get();
        GridView photos = grid.findViewById(R.id.grid);
        assertEquals(10, photos.getCount());
        // The grid lists ten photos; clicking position level chooses that level, and the intent it
        // sends starts the puzzle.
        photos.performItemClick(null, level, level);
        Intent intent = shadowOf(grid).getNextStartedActivity();
        return Robolectric.buildActivity(SlidePuzzleActivity.class, intent).setup().get();
    }

    static void tap(SlidePuzzleActivity game, int cell) {
        TileView board = game.boardView;
        // Centre of the cell: on a 3 by 3 board 300 pixels wide, cell 5 is column 2, row 1, so x =
        // 2.5 * 300 / 3 = 250 and y = 1.5 * 300 / 3 = 150.
        float x = (cell % game.boardSize + 0.5f) * board.getWidth() / game.boardSize;
        float y = (cell / game.boardSize + 0.5f) * board.getHeight() / game.boardSize;
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    static int blank(SlidePuzzleActivity game) {
        // The loop has no bound: without a blank tile, get() throws once cell passes the end of
        // the list.
        for (int cell = 0; ; cell++) {
            if (game.tiles.get(cell).blank) {
                return cell;
            }
        }
    }

    //the tiles put home, then the blank moved one cell left
    static void oneMoveFromSolved(SlidePuzzleActivity game) {
        // Sorting by number puts every tile home, and with the default order that leaves the blank
        // last. Moving the tile on its left into it leaves the blank at cell 7 of a 3 by 3 board,
        // so a tap on cell 8 solves the board.
        game.tiles.sort(Comparator.comparingInt(tile -> tile.number));
        assertTrue(game.moveTile(blank(game) - 1));
    }

    @Test
    public void boardFollowsDifficultyAndOrderAndStartsShuffled() {
        Preferences.setDifficulty(context, 4);
        Preferences.setOrder(context, 0);
        SlidePuzzleActivity game = play(2);
        assertEquals(2, game.levelIndex);
        assertEquals(16, game.tiles.size());
        assertFalse(game.isSolved());
        game.tiles.sort(Comparator.comparingInt(tile -> tile.number));
        assertEquals(0, blank(game));
        assertTrue(game.boardView.getDrawable() != null);

        Preferences.setDifficulty(context, 5);
        Preferences.setOrder(context, 2);
        // resetGame reads the settings again: difficulty 5 gives 25 tiles, and order 2 gives a
        // random blank.
        game.resetGame();
        assertEquals(25, game.tiles.size());
        assertFalse(game.isSolved());
    }

    @Test
    public void tapBesideTheBlankSlidesAndCounts() {
        SlidePuzzleActivity game = play(0);
        int blank = blank(game);
        // Taps a cell away from the blank: cell 8's neighbours are 5 and 7 and cell 0's are 1 and
        // 3, none of them the blank, so no move is counted.
        tap(game, blank < 4 ? 8 : 0);
        assertEquals(0, game.moveCount);
        // A cell in column 0 takes its right neighbour and any other cell its left, so the tile
        // stays on the blank's row; blank 6 gives 7, blank 4 gives 3.
        int beside = blank % 3 == 0 ? blank + 1 : blank - 1;
        Tile tile = game.tiles.get(beside);
        tap(game, beside);
        assertEquals(1, game.moveCount);
        assertEquals(tile, game.tiles.get(blank));
        assertEquals("Moves: 1", game.movesText.getText().toString());
        // The paused looper lets 65 seconds pass, which shows as 01:05.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertEquals("01:05", game.timeText.getText().toString());
    }

    @Test
    public void winSavesPlaysApplauseAndOffersNextAndRetry() {
        // Every media source reports a 60-second length, so the shadow MediaPlayer can prepare and
        // play the applause.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        SlidePuzzleActivity game = play(0);
        oneMoveFromSolved(game);
        tap(game, 8);
        assertTrue(game.isSolved());
        assertEquals(View.VISIBLE, game.winView.getVisibility());
        assertTrue(game.winView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(SoundPlayer.player.isPlaying() && SoundPlayer.player.isLooping());
        assertEquals(1, ScoreStorage.getTopScore(context, "easy_level").getScore());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().endsWith(" 1 moves and 00:00 time"));
        dialog.findViewById(R.id.negative).performClick();
        assertEquals(0, game.moveCount);
        assertFalse(game.isSolved());
        assertEquals(View.VISIBLE, game.boardView.getVisibility());

        oneMoveFromSolved(game);
        tap(game, 8);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // Next moves on to the following level and stops the applause, which leaves the player
        // null.
        assertEquals(1, game.levelIndex);
        assertEquals(null, SoundPlayer.player);
    }

    @Test
    public void nextOnTheLastLevelLeaves() {
        Preferences.setSoundOn(context, false);
        SlidePuzzleActivity game = play(9);
        oneMoveFromSolved(game);
        tap(game, 8);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(null, SoundPlayer.player);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // Level 9 is the last of the ten photos, so next finishes the screen.
        assertTrue(game.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        SlidePuzzleActivity game = play(0);
        game.onBackPressed();
        game.dialog.findViewById(R.id.negative).performClick();
        assertFalse(game.dialog.isShowing() || game.isFinishing());
        game.onBackPressed();
        game.dialog.findViewById(R.id.positive).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void rotationKeepsTheGame() {
        // Started directly with the LEVEL extra, without going through the grid.
        ActivityController<SlidePuzzleActivity> controller = Robolectric.buildActivity(SlidePuzzleActivity.class,
                new Intent(context, SlidePuzzleActivity.class).putExtra(SlidePuzzleActivity.LEVEL, 3)).setup();
        SlidePuzzleActivity game = controller.get();
        tap(game, blank(game) % 3 == 0 ? blank(game) + 1 : blank(game) - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // recreate() builds a new activity as a rotation does; the level, the moves, the 30
        // seconds and every tile's place must carry over.
        SlidePuzzleActivity rotated = controller.recreate().get();
        assertNotEquals(game, rotated);
        assertEquals(3, rotated.levelIndex);
        assertEquals(1, rotated.moveCount);
        assertEquals(30, rotated.getTime());
        for (int cell = 0; cell < 9; cell++) {
            assertEquals(game.tiles.get(cell).number, rotated.tiles.get(cell).number);
        }
    }
}
