package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** collectLatest's block: each sharing command runs the sharing body (a flattened lambda given the command). */
class r20(@JvmField val collector: Function2, @JvmField val completion: Continuation<*>?) : LatestTransform {
    override suspend fun transform(collector: FlowCollector<Any?>, value: Any?) {
        awaitFlattened { this.collector.invoke(value, it) }
    }
}
