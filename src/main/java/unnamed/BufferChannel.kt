package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel

/** A buffered channel (kotlinx's Channel) as flattened receivers read it. */
class BufferChannel(@JvmField val channel: Channel<Any?>) : CancellableChannel {
    override fun cancel(cause: CancellationException?) = channel.cancel(cause)
}
