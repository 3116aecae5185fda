/*
 * Kind 0 wraps an InputSource in SuspendAdapter; other kinds cast the flow to SuspendBlock.
 */
package unnamed

internal suspend fun resultDispatchCoroutine(coroutineKind: Int, owner: FlowOwner, flow: Any?) {
    when (coroutineKind) {
        0 -> {
            owner.collectInput(SuspendAdapter(flow as InputSource))
        }
        else -> {
            owner.collectInput(flow as SuspendBlock)
        }
    }
}
