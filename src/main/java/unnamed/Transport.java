/*
 * Forms an abstract base whose subclasses provide start, stop, resume and status queries against
 * an owner reference. The attach, detach, suspend and finish hooks are optional and do nothing by
 * default. `getDefaultState` returns TransportDefaults.emptyState unless overridden.
 */
package unnamed;

import java.util.Set;

public abstract class Transport {
    public abstract void cancel(OwnerRef ownerRef);

    public void onFinish() {
    }

    public void onAttach(Composer composer) {
    }

    public void onDetach() {
    }

    public void onSuspend(Composer composer) {
    }

    public abstract void updateKeys(Set set);

    public abstract void setListener(TransitionState transitionState);

    public abstract void stop(OwnerRef ownerRef);

    /**
     * `startWith` and `resume` differ from this in returning a PendingValue, and `resume` also
     * takes the previous one.
     */
    public abstract void start(OwnerRef ownerRef, Function2 function2);

    public abstract void finish(OwnerRef ownerRef);

    public abstract PendingValue startWith(OwnerRef ownerRef, Validatable validatable, Function2 function2);

    public abstract CaptureResult getResult(CaptureConfig captureConfig);

    public abstract Disposable createAnimator(ComposeActionRunner composeActionRunner);

    public abstract PendingValue resume(OwnerRef ownerRef, Validatable validatable, PendingValue previous);

    public abstract boolean isReady();

    public abstract boolean isRunning();

    public abstract boolean isPaused();

    public abstract boolean isFinished();

    public abstract long getElapsed();

    public abstract TransportStatus getStatus();

    public abstract Modifier getClock();

    /**
     * Subclasses override this to supply a non-empty initial state.
     */
    public State getDefaultState() {
        return TransportDefaults.emptyState;
    }
}
