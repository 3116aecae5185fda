package unnamed

/** An iterator over a channel for a flattened receiver: hasNext suspends until a value or the channel's end. */
class ChannelCursor(channel: BufferChannel) {
    private val iterator = channel.channel.iterator()

    fun hasNext(continuation: Continuation<*>): Any? = runFlattened(continuation) { iterator.hasNext() }

    operator fun next(): Any? = iterator.next()
}
