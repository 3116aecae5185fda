package unnamed

import java.util.concurrent.CancellationException

/** Cancels the job (with cause, or a plain CancellationException). */
fun BaseJob.a(cause: CancellationException?) = cancel(cause ?: CancellationException("Job was cancelled"))

/** join under its short name. */
fun BaseJob.x(continuation: Continuation<*>): Any? = join(continuation)
