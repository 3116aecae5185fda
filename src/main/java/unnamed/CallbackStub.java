package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** The binder of a ParcelableCallback: a send transaction that arrives is handed to its onCallback. */
public final class CallbackStub extends Binder implements CallbackInterface {
    public final ParcelableCallback receiver;

    public CallbackStub(ParcelableCallback receiver) {
        this.receiver = receiver;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void send(int resultCode, Bundle resultData) {
        receiver.onCallback(resultCode, resultData);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == TRANSACTION_SEND) {
            int resultCode = data.readInt();
            Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            send(resultCode, resultData);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
