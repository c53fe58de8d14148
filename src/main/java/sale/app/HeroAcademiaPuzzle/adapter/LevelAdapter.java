/*
 * Feeds a ListView with one text row per saved level score. The row count comes from setScoreCount
 * and the rows from setScores, so the count must not exceed the size of the list. Only setScores
 * tells the list to refresh. getView reuses the row it is given or inflates the platform's
 * simple_list_item_1, then writes the level, moves and formatted time into it.
 */
package sale.app.HeroAcademiaPuzzle.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import sale.app.HeroAcademiaPuzzle.R;
import sale.app.HeroAcademiaPuzzle.storage.Score;

//lists the level scores of one difficulty: level, moves and time
public class LevelAdapter extends BaseAdapter {
    final Context context;
    int scoreCount;
    List<Score> scores;

    public LevelAdapter(Context context) {
        this.context = context;
    }

    /**
     * A new count takes effect at the next notify, such as the one setScores sends.
     */
    public void setScoreCount(int scoreCount) {
        this.scoreCount = scoreCount;
    }

    public void setScores(List<Score> scores) {
        this.scores = scores;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return scoreCount;
    }

    @Override
    public Score getItem(int position) {
        return scores.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because every row this adapter hands out is a simple_list_item_1
        // TextView.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        Score score = getItem(position);
        // Level 2 with 15 moves and 75 s gives the level text, then 2, then 15 with the moves text
        // in lower case, then 01:15.
        view.setText(context.getString(R.string.level) + " " + score.level + ": "
                + score.moves + " " + context.getString(R.string.moves).toLowerCase() + ", "
                + DateUtils.formatElapsedTime(score.time));
        return view;
    }
}
