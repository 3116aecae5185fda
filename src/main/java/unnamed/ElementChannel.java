/*
 * A receive channel that can be cancelled with a cause, iterated, received from by suspending, or
 * polled without waiting.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ElementChannel extends ShutterTask {
    ChannelConfig CONFIG = ChannelConfig.INSTANCE;

    void cancel(CancellationException cause);

    ElementIterator iterator();

    Object receive(SuspendContinuation continuation);

    Object tryReceive();
}
