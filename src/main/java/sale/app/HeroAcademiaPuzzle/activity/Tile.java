/*
 * Holds one immutable tile and lets SlidePuzzleActivity save its tile list across recreation as
 * Parcelables. writeToParcel writes the number and then the blank flag as 0 or 1, and the Parcel
 * constructor must read them back in that same order.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.os.Parcel;
import android.os.Parcelable;

//a tile of the board: number is the cell where it belongs
public class Tile implements Parcelable {
    public static final Parcelable.Creator<Tile> CREATOR = new TileCreator();
    final int number;
    final boolean blank;

    Tile(int number, boolean blank) {
        this.number = number;
        this.blank = blank;
    }

    Tile(Parcel parcel) {
        // Java evaluates arguments from left to right, so the number is read before the flag,
        // matching writeToParcel.
        this(parcel.readInt(), parcel.readInt() == 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        dest.writeInt(blank ? 1 : 0);
    }
}
