package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * A channel (kotlinx's Channel, which it is by delegation) for flattened callers: o(continuation)
 * and E(channel, continuation) receive its next element.
 */
class fh(@JvmField val channel: Channel<Any?>) : Channel<Any?> by channel {
    fun o(continuation: Continuation<*>): Any? = runFlattened(continuation) { channel.receive() }

    companion object {
        @JvmStatic
        fun E(channel: fh, continuation: Continuation<*>): Any? = channel.o(continuation)
    }
}
