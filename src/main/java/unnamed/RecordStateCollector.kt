package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Hands each observed record state to first, and in record mode its label to second. */
class RecordStateCollector(
    private val recordMode: Boolean,
    private val label: String,
    private val first: StateTarget,
    private val second: StateTarget,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        first.set(value)
        if (recordMode) {
            second.set(label)
        }
    }
}
