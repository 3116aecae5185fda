package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted

/** The sharing strategy's command for one subscriber count (the transformLatest block of SharingStarted.command). */
class lm1(@JvmField val started: SharingStarted, @JvmField val completion: Continuation<*>?) : LatestTransform {
    override suspend fun transform(collector: FlowCollector<Any?>, value: Any?) {
        started.command(MutableStateFlow(value as Int)).collect { collector.emit(it) }
    }
}
