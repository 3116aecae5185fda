package unnamed

import android.view.Choreographer

/** The frame clock of a context as flattened callers wait on it: d runs onFrame on the next display frame (Choreographer) and resumes with its result. */
class FrameRequester {
    fun d(onFrame: (Long) -> Any?, continuation: Continuation<*>): Any? {
        val handle = CoroutineUtils.intercepted(continuation as Continuation<Any?>)
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            Choreographer.getInstance().postFrameCallback { time ->
                handle.resumeWith(try { onFrame(time) } catch (e: Throwable) { Failure(e) })
            }
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
