package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.transformLatest

/**
 * transformLatest(block) over a flow (kotlinx's ChannelFlowTransformLatest): each new value cancels
 * the block still running for the one before; capacity and overflow buffer what it emits.
 */
class zl(@JvmField val block: LatestTransform, source: Any?, @JvmField val context: TaskContext?, capacity: Int, overflow: BufferOverflow) :
    n20(n20.asFlow(source).transformLatest<Any?, Any?> { block.transform(this, it) }.buffer(capacity, overflow)) {

    /** The same flow buffered with capacity and overflow (fuse). */
    fun b(@Suppress("UNUSED_PARAMETER") context: TaskContext?, capacity: Int, overflow: BufferOverflow): n20 = n20(flow.buffer(capacity, overflow))
}

/** A transformLatest block: what it emits for one value of the flow. */
interface LatestTransform {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?)
}
