/*
 * Holds one result and converts it to and from the comma text that ScoreStorage joins into a
 * preference string; toString and parse must keep the order level, moves, time.
 */
package sale.app.HeroAcademiaPuzzle.storage;

//the score of one level: fewer moves is better, then less time (in seconds)
public class Score {
    public final int level;
    public final int moves;
    public final long time;

    public Score(int level, int moves, long time) {
        this.level = level;
        this.moves = moves;
        this.time = time;
    }

    public int getScore() {
        return moves;
    }

    boolean isBetterThan(Score other) {
        // A tie on moves goes to time. Equal moves and equal time is not better, so a repeated
        // result never replaces a stored one.
        return moves < other.moves || (moves == other.moves && time < other.time);
    }

    static Score parse(String text) {
        String[] parts = text.split(",");
        return new Score(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Long.parseLong(parts[2]));
    }

    @Override
    public String toString() {
        return level + "," + moves + "," + time;
    }
}
