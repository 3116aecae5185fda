package unnamed;

import android.os.Handler;
import android.view.Choreographer;

/**
 * A UI dispatcher together with the frame clock that runs withFrameNanos on its frames.
 */
public final class FrameClockImpl extends UiDispatcher {
    /**
     * A class-wide lock; it hides the inherited per-dispatcher lock only where the static type is
     * FrameClockImpl.
     */
    public static final Object lock = new Object();

    public final FrameAwaiter frameClock;

    public FrameClockImpl(Choreographer choreographer, Handler handler) {
        super(choreographer, handler);
        this.frameClock = new FrameAwaiter(choreographer, this);
    }
}
