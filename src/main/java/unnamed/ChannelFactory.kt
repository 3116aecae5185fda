package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** Makes the channels producers send into (kotlinx's Channel(capacity, onBufferOverflow)); mask is Kotlin's default mask. */
object ChannelFactory {
    @JvmStatic
    fun create(capacity: Int, @Suppress("UNUSED_PARAMETER") mask: Int, overflow: BufferOverflow): Channel<Any?> = Channel(capacity, overflow)
}
