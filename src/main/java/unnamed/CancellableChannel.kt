package unnamed

import java.util.concurrent.CancellationException

/** A channel that can be cancelled: its values are dropped and its senders fail with cause. */
interface CancellableChannel {
    fun cancel(cause: CancellationException?)
}
