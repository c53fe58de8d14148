package sale.app.HeroAcademiaPuzzle.activity;

import android.view.MotionEvent;
import android.view.View;

//implements a listener that consumes every touch on the view
//so that nothing below it receives the touch
class SlidePuzzleTouchBlocker implements View.OnTouchListener {
    final SlidePuzzleActivity activity;

    SlidePuzzleTouchBlocker(SlidePuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks every touch as consumed, whatever its action, so no view below
        // receives it.
        return true;
    }
}
