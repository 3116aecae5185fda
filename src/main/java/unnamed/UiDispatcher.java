package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;

/**
 * The UI dispatcher under the name the frame clock uses: frameCallbacks is the list of callbacks
 * for the next frame and frameDispatcher the one Choreographer callback that runs them.
 */
public class UiDispatcher extends FrameDispatchConfig {
    /** On the calling thread, whose Choreographer this is. */
    public UiDispatcher(Choreographer choreographer) {
        this(choreographer, Handler.createAsync(Looper.myLooper()));
    }

    public UiDispatcher(Choreographer choreographer, Handler handler) {
        super(choreographer, handler);
    }

    public final ArrayList<Choreographer.FrameCallback> getFrameCallbacks() {
        return callbacks;
    }

    public final Choreographer.FrameCallback getFrameDispatcher() {
        return dispatchCallback;
    }
}
