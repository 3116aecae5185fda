package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

/**
 * Records the state a block reads for a scope and, when one of those states changes, calls the
 * scope's change function on the main looper (the runtime's SnapshotStateObserver underneath).
 */
public final class SnapshotReadObserver {
    public final SnapshotStateObserver real;

    public SnapshotReadObserver() {
        Handler main = new Handler(Looper.getMainLooper());
        real = new SnapshotStateObserver(task -> {
            main.post(task::invoke);
            return kotlin.Unit.INSTANCE;
        });
        real.start();
    }

    /** Runs block for scope, observing its reads; a later change of one calls onChanged with scope. */
    public void observeReads(Object scope, Function onChanged, ClickHandler block) {
        real.observeReads(scope, changedScope -> {
            onChanged.apply(changedScope);
            return kotlin.Unit.INSTANCE;
        }, () -> {
            block.call();
            return kotlin.Unit.INSTANCE;
        });
    }
}
