package unnamed

import kotlinx.coroutines.channels.Channel

/** A channel (kotlinx's Channel) for flattened callers: o(continuation) and E(channel, continuation) receive its next element. */
class fh(@JvmField val channel: Channel<Any?>) {
    fun o(continuation: Continuation<*>): Any? = runFlattened(continuation) { channel.receive() }

    /** Sends without waiting (trySend); whether it was taken. */
    fun offer(value: Any?): Boolean = channel.trySend(value).isSuccess

    companion object {
        @JvmStatic
        fun E(channel: fh, continuation: Continuation<*>): Any? = channel.o(continuation)
    }
}
