package sale.app.HeroAcademiaPuzzle.activity;

import android.os.Handler;
import android.os.Message;

//redraws the tiles once the view has a size,
//otherwise checks again after a short delay
class TileViewRedrawHandler extends Handler {
    final TileView view;

    TileViewRedrawHandler(TileView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        // Until the view is laid out with a nonzero width and height, it re-queues itself every 5
        // ms. After drawing, pending messages are cleared.
        if ((view.getWidth() > 0) && (view.getHeight() > 0)) {
            view.redrawTiles(view.tiles, view.tileSize, view.boardSize);
            view.redrawHandler.removeMessages(1);
        } else {
            view.redrawHandler.sendEmptyMessageDelayed(1, 5L);
        }
    }
}
