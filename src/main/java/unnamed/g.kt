package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A press scope's reset run after job ends (CoroutineTask kind 24 for a kotlinx job). */
@Suppress("UNUSED_PARAMETER")
fun g(job: Job, scope: n61, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> kotlin.Unit = {
    job.join()
    awaitFlattened { scope.d(it) }
}
