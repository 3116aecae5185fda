package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A persistent list that goes across a Parcel as its size followed by each value. */
public final class ParcelableList implements Parcelable {
    public static final Creator<ParcelableList> CREATOR = new ParcelCreator(0);
    public final PersistentList list;

    public ParcelableList() {
        this(SmallPersistentList.EMPTY);
    }

    public ParcelableList(PersistentList list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(list.size());
        for (Object value : list) {
            dest.writeValue(value);
        }
    }
}
