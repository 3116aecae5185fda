/*
 * Wraps a settable IBinder and returns it as-is from asBinder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder implements BinderProvider {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
