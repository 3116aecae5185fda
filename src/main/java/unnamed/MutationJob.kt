package unnamed

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/**
 * A pending mutation as a parentless job with no body (kotlinx's Job()): pending until it is
 * cancelled, and awaitMutation waits for that.
 */
class MutationJob {
    private val job = Job()

    fun isActive(): Boolean = job.isActive

    fun hasPending(): Boolean = job.isActive

    fun cancel(cause: CancellationException?) {
        job.cancel(cause)
    }

    suspend fun awaitMutation() {
        job.join()
    }
}
