package sale.app.HeroAcademiaPuzzle.activity;

import android.os.Parcel;
import android.os.Parcelable;

//recreates tiles from the parcel
final class TileCreator implements Parcelable.Creator {
    /**
     * Typed helpers behind the raw Parcelable.Creator methods, which only delegate to them.
     */
    public Tile createTile(Parcel parcel) {
        return new Tile(parcel);
    }

    public Tile[] createTileArray(int size) {
        return new Tile[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createTile(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createTileArray(size);
    }
}
