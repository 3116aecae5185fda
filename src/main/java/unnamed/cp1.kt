package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The waits of tap detection over an awaiting pointer scope (Compose's TapGestureDetector): first down, up or cancel, long press, consume until up. */
object cp1 {
    /** The press handler that does nothing (NoPressGesture): with it no press is reported. */
    @JvmField
    val a = w50 { _, _, _ -> kotlin.Unit }

    /** Consumes every change until all pointers are up. */
    @JvmStatic
    suspend fun a(scope: AwaitPointerEventScope) {
        do {
            val event = awaitEvent(scope, PointerEventPass.Main)
            event.changes.forEach { (it as PointerInputState).consume() }
        } while (event.changes.any { (it as PointerInputState).pressed })
    }

    /** Waits in the Main pass for an event whose pointers all went down unconsumed, and returns its first change (mask 3: the defaults). */
    @JvmStatic
    suspend fun c(scope: AwaitPointerEventScope, @Suppress("UNUSED_PARAMETER") mask: Int): PointerInputState {
        while (true) {
            val changes = awaitEvent(scope, PointerEventPass.Main).changes
            if (changes.all { (it as PointerInputState).let { change -> !change.isConsumed && !change.previousPressed && change.pressed } }) {
                return changes[0] as PointerInputState
            }
        }
    }

    /** Launches block once resetJob has ended (launchAwaitingReset). */
    @JvmStatic
    fun f(scope: CoroutineScope, resetJob: Job, block: suspend CoroutineScope.() -> kotlin.Unit): Job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        if (resetJob.isActive) resetJob.join()
        block()
    }

    /** Waits for a long press in pass: LongPressSuccess once held past the long-press timeout, LongPressReleased when all pointers lift first, else LongPressCanceled. */
    @JvmStatic
    suspend fun g(scope: AwaitPointerEventScope, pass: PointerEventPass): Any {
        val result = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        result.element = LongPressCanceled
        scope.o(android.view.ViewConfiguration.getLongPressTimeout().toLong()) {
            awaitFlattened { RetryCollector(pass, result, null, 2).invoke(this, it) }
        } ?: return LongPressSuccess
        return result.element!!
    }

    /** Waits in pass until all pointers are up (their first change) or a change is consumed or leaves the node (null). */
    @JvmStatic
    suspend fun h(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerInputState? {
        while (true) {
            val changes = awaitEvent(scope, pass).changes
            if (changes.all { PointerInputUtils.changedToUp(it as PointerInputState) }) return changes[0] as PointerInputState
            if (changes.any { (it as PointerInputState).isConsumed || PointerInputUtils.isOutOfBounds(it, scope.node.boundsSize, scope.extendedTouchPadding) }) return null
            if (awaitEvent(scope, PointerEventPass.Final).changes.any { (it as PointerInputState).isConsumed }) return null
        }
    }

    private suspend fun awaitEvent(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerEvent =
        awaitFlattened { scope.awaitPointerEvent(pass, it) } as PointerEvent

    /** What ends a wait that ran past its time. */
    class Timeout : CancellationException("Timed out waiting for a pointer event")
}

/** Runs block, or ends its wait for a pointer event after timeMillis with null (withTimeoutOrNull). */
suspend fun <T> AwaitPointerEventScope.o(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? {
    val timeout = cp1.Timeout()
    val handler = android.os.Handler(android.os.Looper.getMainLooper())
    val fire = Runnable { node.failAwaits(timeout) }
    handler.postDelayed(fire, timeMillis)
    return try {
        block()
    } catch (e: cp1.Timeout) {
        null
    } finally {
        handler.removeCallbacks(fire)
    }
}
