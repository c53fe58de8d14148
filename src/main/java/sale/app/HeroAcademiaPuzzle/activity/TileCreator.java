/*
 * Rebuilds each Tile from a Parcel through its Tile(Parcel) constructor. It also supplies Tile
 * arrays of a requested size, both of which Parcelable reading needs.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import android.os.Parcel;
import android.os.Parcelable;

//recreates tiles from the parcel
final class TileCreator implements Parcelable.Creator<Tile> {
    @Override
    public Tile createFromParcel(Parcel parcel) {
        return new Tile(parcel);
    }

    @Override
    public Tile[] newArray(int size) {
        return new Tile[size];
    }
}
