package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel

/** A producer coroutine: its block runs as a child of context and sends into channel, which closes when the block ends. */
class ProducerJob(@JvmField val context: TaskContext, @JvmField val channel: Channel<Any?>) : TaskScope {
    override fun getScope(): TaskContext = context

    /** Launches block with receiver; start is the coroutine start mode (the producer starts at once). */
    fun start(@Suppress("UNUSED_PARAMETER") start: CoroutineStart, receiver: Any?, block: Function2) {
        CoroutineKt.launch(this, null, Function2 { _, completion ->
            runFlattened(completion) {
                try {
                    awaitFlattened { block.invoke(receiver, it) }
                    channel.close()
                } catch (e: Throwable) {
                    channel.close(e)
                    throw e
                }
            }
        }, 1)
    }
}
