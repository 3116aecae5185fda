package unnamed

import kotlinx.coroutines.channels.BufferOverflow

/**
 * A channel flow (kotlinx's ChannelFlow) for flattened collectors: collecting it runs collectTo in
 * a producer coroutine of context, with a channel of capacity and overflow, and emits what it sends.
 */
abstract class BufferedFlow(@JvmField val context: TaskContext?, @JvmField val capacity: Int, @JvmField val overflow: BufferOverflow) {
    /** Sends the flow's values into the producer's channel. */
    abstract fun collectTo(scope: ProducerJob, continuation: Continuation<*>): Any?
}
