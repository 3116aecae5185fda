package unnamed

/** Flow helpers for flattened callers. */
object FlowUtils {
    /** Emits every value of the producer's channel into sink; with consume, the channel is cancelled when emitting ends. */
    @JvmStatic
    fun emitAll(sink: SuspendBlock, producer: ProducerJob, consume: Boolean, continuation: Continuation<*>): Any? = runFlattened(continuation) {
        try {
            for (value in producer.channel) {
                awaitFlattened { sink.emit(value, it) }
            }
        } finally {
            if (consume) producer.channel.cancel()
        }
        Unit
    }
}
