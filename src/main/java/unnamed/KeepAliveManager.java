package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The connection keep-alive manager under the name most of its callers use; UsbPermissionHelper
 * (final, so it cannot be this class's subtype) holds the behaviour and the state, this class
 * hands every call and field to it.
 */
public final class KeepAliveManager {
    public static final KeepAliveManager INSTANCE = new KeepAliveManager();
    /** The same flag object as UsbPermissionHelper.isForeground. */
    public static final AtomicBoolean isForeground = UsbPermissionHelper.isForeground;

    private KeepAliveManager() {
    }

    /** UsbPermissionHelper.updateConnection: the keep-alive target is config's connection, or none when null. */
    public static void updateConnection(Context context, CacheRequest config) {
        UsbPermissionHelper.INSTANCE.updateConnection(context, config);
    }

    /** updateConnection under the name the connection screen's effect calls. */
    public final void selectKeepAliveTarget(Context context, CacheRequest config) {
        updateConnection(context, config);
    }
}
