package unnamed;

import android.view.Choreographer;
import java.util.ArrayList;

/**
 * Batches frame callbacks on one Choreographer: callbacks added while a frame is scheduled all
 * run from the single frameDispatcher callback of that frame.
 */
public final class UiDispatcher {
    public final Choreographer choreographer;
    public final Object lock = new Object();
    public ArrayList<Choreographer.FrameCallback> frameCallbacks = new ArrayList<>();
    public boolean frameScheduled;
    public final Choreographer.FrameCallback frameDispatcher = this::runFrame;

    public UiDispatcher(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    public void removeFrameCallback(Choreographer.FrameCallback callback) {
        synchronized (lock) {
            frameCallbacks.remove(callback);
        }
    }

    private void runFrame(long frameTimeNanos) {
        ArrayList<Choreographer.FrameCallback> due;
        synchronized (lock) {
            due = frameCallbacks;
            frameCallbacks = new ArrayList<>();
            frameScheduled = false;
        }
        for (Choreographer.FrameCallback callback : due) {
            callback.doFrame(frameTimeNanos);
        }
    }
}
