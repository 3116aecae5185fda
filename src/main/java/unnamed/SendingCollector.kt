package unnamed

import kotlinx.coroutines.channels.SendChannel

/** A flow collector sending each value into a channel (kind 0). */
class SendingCollector(@JvmField val channel: SendChannel<Any?>, @JvmField val kind: Int) : SuspendBlock {
    override fun emit(value: Any?, continuation: Continuation<*>): Any? = runFlattened(continuation) {
        channel.send(value)
        Unit
    }
}
