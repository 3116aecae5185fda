package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Kind 22: collects upstream into channel, in the context the caller switched to. */
class FlowCoroutine(@JvmField val upstream: SourceFlow, @JvmField val channel: SendChannel<Any?>, @JvmField val completion: Continuation<*>?, @JvmField val kind: Int) : v50 {
    override fun invoke(first: Any?, second: Any?): Any? = upstream.collect(SendingCollector(channel, 0), second as Continuation<*>)
}
