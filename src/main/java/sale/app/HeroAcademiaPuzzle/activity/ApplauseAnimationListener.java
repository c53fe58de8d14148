/*
 * Plays the applause clip when the win animation starts, but only if sound is turned on in the
 * preferences. When the animation ends, it hides the win view and schedules message 1 on the
 * activity's timerHandler, so whatever that handler does next runs four seconds later.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.media.AudioManager;
import android.view.View;
import android.view.animation.Animation;

import sale.app.HeroAcademiaPuzzle.R;
import sale.app.HeroAcademiaPuzzle.util.Preferences;
import sale.app.HeroAcademiaPuzzle.util.SoundPlayer;

//implements a listener class for a winning applause animation
//for activating next dialog after the animation ends
class ApplauseAnimationListener implements Animation.AnimationListener {
    final SlidePuzzleActivity activity;

    ApplauseAnimationListener(SlidePuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.winView.setVisibility(View.GONE);
        // 4000L is in milliseconds, so the next step waits four seconds after the animation
        // finishes.
        activity.timerHandler.sendEmptyMessageDelayed(1, 4000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (Preferences.isSoundOn(activity.context)) {
            SoundPlayer.play(activity.context, R.raw.applause, AudioManager.STREAM_MUSIC, true);
        }
    }
}
