/*
 * Stores one score per level for each difficulty key, in a private "scores" preferences file, as
 * "level,moves,time" entries joined by ";". saveScore keeps each list sorted by level with at most
 * one entry per level, and replaces an entry only when the new score is better. getScores and
 * getTopScore read the list back, the latter picking the best score. Every call reads the stored
 * string afresh; nothing is cached.
 */
package sale.app.HeroAcademiaPuzzle.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

//keeps the best score of each level, per difficulty key
public class ScoreStorage {
    //the keys of difficulty 3, 4 and 5
    public static final String[] KEYS = {"easy_level", "medium_level", "hard_level"};

    static SharedPreferences get(Context context) {
        return context.getSharedPreferences("scores", Context.MODE_PRIVATE);
    }

    //the scores of the key in level order, or null when it has none
    public static List<Score> getScores(Context context, String key) {
        String saved = get(context).getString(key, null);
        if (saved == null) {
            return null;
        }
        List<Score> scores = new ArrayList<>();
        // A stored key always has at least one entry, because saveScore writes only after adding
        // or replacing one.
        for (String entry : saved.split(";")) {
            scores.add(Score.parse(entry));
        }
        return scores;
    }

    /**
     * Treats the null from getScores as zero scores.
     */
    public static int countScores(List<Score> scores) {
        return scores == null ? 0 : scores.size();
    }

    public static Score getTopScore(Context context, String key) {
        List<Score> scores = getScores(context, key);
        Score top = null;
        if (scores != null) {
            for (Score score : scores) {
                // The first score seeds top, and a later one replaces it only when strictly
                // better, so the lowest level wins a tie.
                if (top == null || score.isBetterThan(top)) {
                    top = score;
                }
            }
        }
        return top;
    }

    //saves the score unless its level already has a better one
    public static void saveScore(Context context, String key, Score score) {
        List<Score> scores = getScores(context, key);
        if (scores == null) {
            scores = new ArrayList<>();
        }
        int index = 0;
        // Finds the insertion point in the level-sorted list: with levels 1, 2 and 4 stored, a
        // level 3 score stops at index 2.
        while (index < scores.size() && scores.get(index).level < score.level) {
            index++;
        }
        if (index < scores.size() && scores.get(index).level == score.level) {
            // When the new score is not better, the stored one stays and nothing is written.
            if (!score.isBetterThan(scores.get(index))) {
                return;
            }
            scores.set(index, score);
        } else {
            // A level not yet stored is inserted at index, which keeps the list sorted.
            scores.add(index, score);
        }
        get(context).edit().putString(key, TextUtils.join(";", scores)).apply();
    }
}
