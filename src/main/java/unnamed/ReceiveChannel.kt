package unnamed

import kotlinx.coroutines.channels.Channel

/** A conflated channel that can be received from: offer keeps only the latest element, receive waits for one. */
open class ReceiveChannel {
    private val elements = Channel<Any?>(Channel.CONFLATED)

    fun offer(element: Any?) {
        elements.trySend(element)
    }

    suspend fun receive(): Any? = elements.receive()
}
