package unnamed;

import android.os.Handler;

/**
 * The main dispatcher: posts to the given main-looper handler.
 */
public final class MainHandler extends DelayedHost {
    public MainHandler(Handler handler) {
        super(handler, null, false);
    }
}
