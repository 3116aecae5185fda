package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** Collects the values read from an observed state: each becomes target's value and is sent on to the producer's channel. */
class ForwardingCollector(
    @JvmField val channel: ProducerScope<Any?>,
    @JvmField val observed: State<*>,
    @JvmField val target: MutableValue<Any?>,
    @JvmField val kind: Int
) : SuspendBlock {
    override fun emit(value: Any?, continuation: Continuation<*>): Any? = runFlattened(continuation) {
        target.value = value
        channel.send(value)
        Unit
    }
}
