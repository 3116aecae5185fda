/*
 * Parcelable creator that serves two types by kind. Kind 0 reads a ParcelableList and any other
 * kind constructs a ParcelableRecord from the parcel. Both createFromParcel overloads route the
 * same way, and the one-argument form passes a null class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return readList(parcel, null);
            default:
                return new ParcelableRecord(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                // The array type follows the same kind split as createFromParcel, so each kind's
                // arrays hold the type it creates.
                return new ParcelableList[i];
            default:
                return new ParcelableRecord[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readList(parcel, classLoader);
            default:
                return new ParcelableRecord(parcel, classLoader);
        }
    }

    /**
     * Reads an int count and then that many values with readValue, so the writer must emit the
     * count first and then each value. A null loader falls back to this class's loader. A count of
     * 0 returns an empty ParcelableList without building anything. For example, a count of 2 reads
     * two values into the builder.
     */
    public static ParcelableList readList(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            classLoader = ParcelCreator.class.getClassLoader();
        }
        int readInt = parcel.readInt();
        if (readInt == 0) {
            return new ParcelableList();
        }
        PersistentListBuilder builder = SmallPersistentList.EMPTY.builder();
        for (int i = 0; i < readInt; i++) {
            builder.add(parcel.readValue(classLoader));
        }
        return new ParcelableList(builder.build());
    }
}
