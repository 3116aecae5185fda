package unnamed;

import android.os.Looper;

/**
 * Holds the main dispatcher, posting to the main looper.
 */
public final class MainDispatcherHolder {
    public static final MainDispatcherImpl dispatcher = new MainHandler(HandlerFactory.createHandler(Looper.getMainLooper()));

    private MainDispatcherHolder() {
    }
}
