/*
 * Completion record for a cancelled CancellableTask: when no cause is given it builds a
 * CancellationException naming the continuation, and it carries a resumed flag, starting at 0,
 * that resumedUpdater can update atomically.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableContinuation2 extends CompletionBase {
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(
            CancellableContinuation2.class, "_resumed$volatile");
    private volatile int _resumed$volatile = 0;

    public CancellableContinuation2(CancellableTask continuation, Throwable cause, boolean handled) {
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause,
                handled);
    }
}
