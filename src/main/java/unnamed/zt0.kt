package unnamed


/** The flow of what source reads (snapshotFlow's block), read again on each snapshot change. */
class zt0(@JvmField val source: () -> Any?, @JvmField val completion: Continuation<*>?) : n20(BlockFlow(source, null) as kotlinx.coroutines.flow.Flow<Any?>)
