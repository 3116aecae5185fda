package unnamed

import kotlinx.coroutines.channels.SendChannel

/** A send channel for flattened callers: d(continuation, value) sends value, suspending while the channel is full. */
class fh1(@JvmField val channel: SendChannel<Any?>) {
    fun d(continuation: Continuation<*>, value: Any?): Any? = runFlattened(continuation) {
        channel.send(value)
        kotlin.Unit
    }
}
