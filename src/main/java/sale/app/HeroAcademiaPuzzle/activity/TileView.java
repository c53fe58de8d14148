/*
 * Renders the board as one bitmap and turns taps into cell indices. setTiles decodes the level
 * picture and asks redrawHandler to draw. redrawTiles copies the square of each non-blank tile
 * from its home position in the picture into the square of the cell it now occupies. onTouchEvent
 * maps the lift point to a row and column and calls the hosting SlidePuzzleActivity, which must be
 * the view's context.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.List;

//draws the board: each tile is cut from the picture by its number,
//the blank tile is left empty; a tap on a cell is handed to the activity
public class TileView extends ImageView {
    final TileViewRedrawHandler redrawHandler = new TileViewRedrawHandler(this);
    Bitmap picture;
    List<Tile> tiles;
    //the side of a tile in the picture, in pixels
    int tileSize;
    int boardSize;

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    void setTiles(int pictureId, List<Tile> tiles, int boardSize) {
        picture = BitmapFactory.decodeResource(getResources(), pictureId);
        this.tiles = tiles;
        this.boardSize = boardSize;
        // tileSize is taken from the width only, so the picture is expected to be square; a 900 px
        // wide picture on a 3x3 board gives 300 px tiles.
        tileSize = picture.getWidth() / boardSize;
        // Only posts message 1; the drawing itself is left to redrawHandler.
        redrawHandler.sendEmptyMessage(1);
    }

    void redrawTiles(List<Tile> tiles, int tileSize, int boardSize) {
        // Cell sizes come from the view, not from the picture: a 1000 px wide view on a 3x3 board
        // gives 333 px cells and a 999 px wide board bitmap.
        int width = getWidth() / boardSize;
        int height = getHeight() / boardSize;
        Bitmap board = Bitmap.createBitmap(width * boardSize, height * boardSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(board);
        for (int cell = 0; cell < tiles.size(); cell++) {
            Tile tile = tiles.get(cell);
            if (!tile.blank) {
                // The source square is found by the tile's number: number 5 on a 3x3 board with
                // 300 px tiles is column 2, row 1, so left is 600 and top is 300. The destination
                // square is found the same way from the cell index, using view-sized cells.
                int left = tile.number % boardSize * tileSize;
                int top = tile.number / boardSize * tileSize;
                int x = cell % boardSize * width;
                int y = cell / boardSize * height;
                // The 1 px inset on every side leaves a gap that outlines each tile.
                canvas.drawBitmap(picture, new Rect(left, top, left + tileSize, top + tileSize),
                        new Rect(x + 1, y + 1, x + width - 1, y + height - 1), null);
            }
        }
        // The FIT_XY set in the constructor stretches the board bitmap over the whole view,
        // covering any pixels lost to integer division.
        setImageBitmap(board);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only when the finger lifts, and only after setTiles has run.
        if (event.getAction() == MotionEvent.ACTION_UP && tiles != null) {
            // Scales the touch point to a cell. min handles a touch on the far edge, where x equal
            // to getWidth would give boardSize.
            int column = Math.min((int) (event.getX() * boardSize / getWidth()), boardSize - 1);
            int row = Math.min((int) (event.getY() * boardSize / getHeight()), boardSize - 1);
            ((SlidePuzzleActivity) getContext()).onTileClick(row * boardSize + column);
        }
        // Returns true for every event, so the down event is consumed and the up event still
        // reaches this view.
        return true;
    }
}
