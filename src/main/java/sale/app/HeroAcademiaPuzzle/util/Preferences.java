/*
 * Stores the three game settings in one private SharedPreferences file named "settings", which
 * get() opens again on every call. Each getter falls back to a default when its key was never
 * written. Each setter saves through apply(), which updates the in-memory values at once and
 * writes to disk in the background.
 */
package sale.app.HeroAcademiaPuzzle.util;

import android.content.Context;
import android.content.SharedPreferences;

//keeps the game settings: difficulty (3 easy, 4 medium, 5 hard),
//order of the blank tile (0 first, 1 last, 2 random) and sound
public class Preferences {
    static final String DIFFICULTY = "difficulty";
    static final String ORDER = "order";
    static final String SOUND = "sound";

    static SharedPreferences get(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static int getDifficulty(Context context) {
        return get(context).getInt(DIFFICULTY, 3);
    }

    public static boolean hasDifficulty(Context context) {
        // Tells a difficulty that was never saved apart from a saved 3, which getDifficulty cannot
        // do, since it returns 3 for both.
        return get(context).contains(DIFFICULTY);
    }

    public static void setDifficulty(Context context, int difficulty) {
        get(context).edit().putInt(DIFFICULTY, difficulty).apply();
    }

    public static int getOrder(Context context) {
        return get(context).getInt(ORDER, 1);
    }

    public static void setOrder(Context context, int order) {
        get(context).edit().putInt(ORDER, order).apply();
    }

    public static boolean isSoundOn(Context context) {
        return get(context).getBoolean(SOUND, true);
    }

    public static void setSoundOn(Context context, boolean soundOn) {
        get(context).edit().putBoolean(SOUND, soundOn).apply();
    }
}
