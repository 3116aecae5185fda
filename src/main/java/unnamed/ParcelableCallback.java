/*
 * Makes a callback parcelable by writing a binder stub in its place; onCallback does nothing
 * unless a subclass overrides it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableCallback implements Parcelable {

    public CallbackInterface binder;

    public static final Creator<ParcelableCallback> CREATOR = new ParcelCreator(16);

    @Override
    public final int describeContents() {
        return 0;
    }

    public void onCallback(int something, Bundle bundle) {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Locking on this means concurrent writes create at most one stub, which every later write
        // reuses.
        synchronized (this) {
            if (binder == null) {
                binder = new CallbackStub(this);
            }
            dest.writeStrongBinder(binder.asBinder());
        }
    }

}
