package unnamed;

import android.os.Bundle;

/** A result callback that can go across processes as a binder. */
public interface CallbackInterface extends BinderProvider {
    /** The transaction code of send. */
    int TRANSACTION_SEND = android.os.IBinder.FIRST_CALL_TRANSACTION;

    void send(int resultCode, Bundle resultData);
}
