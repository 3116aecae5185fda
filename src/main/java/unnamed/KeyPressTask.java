package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewConfiguration;

/**
 * A key held down on a clickable (kind 1): after the long-press timeout, unless its job was
 * cancelled first (the key went up), the tracker's long-press action runs and the job ends.
 */
public final class KeyPressTask implements Function2 {
    public final KeyEventTracker tracker;
    public final int kind;

    public KeyPressTask(KeyEventTracker tracker, Continuation completion, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        BaseJob job = (BaseJob) scope;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (job.isActive()) {
                CancelSignal action = tracker.onKeyAction;
                if (action != null) {
                    action.invoke();
                }
                ((Continuation) completion).resumeWith(Unit.INSTANCE);
            }
        }, ViewConfiguration.getLongPressTimeout());
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
