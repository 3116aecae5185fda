package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The child coroutine of a transformLatest flow for one value: flow's block transforms value into collector. */
@Suppress("UNUSED_PARAMETER")
fun wl(flow: zl, collector: o20, value: Any?, completion: Continuation<*>?): suspend CoroutineScope.() -> kotlin.Unit = {
    flow.block.transform(FlowCollector { collector.h(it) }, value)
}
