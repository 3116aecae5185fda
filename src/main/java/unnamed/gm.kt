package unnamed

import java.util.concurrent.CancellationException

/** The cancellation a flow's child coroutine gets when a newer value replaces it (kotlinx's ChildCancelledException); kind 0. */
class gm(message: String, @JvmField val kind: Int) : CancellationException(message)
