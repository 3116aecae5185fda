package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A callback read back from a Parcel: its calls go to the binder it was written with (the
 * receiving side's stub in this process, or a one-way send transaction to another process).
 */
public final class ParcelableRecord extends ParcelableCallback {
    public ParcelableRecord(Parcel parcel, ClassLoader classLoader) {
        IBinder remote = parcel.readStrongBinder();
        binder = remote instanceof CallbackInterface ? (CallbackInterface) remote : new CallbackInterface() {
            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void send(int resultCode, Bundle resultData) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInt(resultCode);
                    data.writeInt(resultData != null ? 1 : 0);
                    if (resultData != null) {
                        resultData.writeToParcel(data, 0);
                    }
                    remote.transact(TRANSACTION_SEND, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    // The other process is gone: the result has nowhere to go.
                } finally {
                    data.recycle();
                }
            }
        };
    }

    @Override
    public void onCallback(int resultCode, Bundle resultData) {
        binder.send(resultCode, resultData);
    }
}
