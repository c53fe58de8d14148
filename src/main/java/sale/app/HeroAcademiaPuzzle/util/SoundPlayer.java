/*
 * Keeps at most one MediaPlayer in a shared static field: play() first stops and releases whatever
 * is playing, and stop() releases the player and sets the field to null, so null means nothing is
 * playing.
 */
package sale.app.HeroAcademiaPuzzle.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

//plays one sound at a time
public class SoundPlayer {
    public static MediaPlayer player;

    public static void play(Context context, int resId, int streamType, boolean looping) {
        stop();
        AudioAttributes attributes = new AudioAttributes.Builder().setLegacyStreamType(streamType).build();
        player = MediaPlayer.create(context, resId, attributes, AudioManager.AUDIO_SESSION_ID_GENERATE);
        // create() returns null when the sound cannot be prepared, which leaves the field null.
        if (player != null) {
            player.setLooping(looping);
            player.start();
        }
    }

    public static void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
