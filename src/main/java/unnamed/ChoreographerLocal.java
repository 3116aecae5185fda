/*
 * Per-thread factory: each thread that reads it gets its own value, built on first read by
 * initialValue for the _id given at construction.
 */
package unnamed;

import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class ChoreographerLocal extends ThreadLocal {
    public final int _id;

    @Override
    public Object initialValue() {
        switch (this._id) {
            default:
                return new Random();
            // Builds a frame clock from this thread's Choreographer and a handler on its Looper; a
            // thread with no Looper gets no clock.
            case 0:
                Object object = FrameClockImpl.lock;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    FrameClockImpl frameClockImpl = new FrameClockImpl(choreographer, ListUtils.createHandler(looper));
                    return AnimationFactory.create(frameClockImpl, frameClockImpl.frameClock);
                }
                ColorTransferHelper.throwIllegalState("no Looper on this thread");
                return null;
        }
    }

    public ChoreographerLocal(int i) {
        this._id = i;
    }
}
