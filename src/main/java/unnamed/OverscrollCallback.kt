package unnamed

/**
 * Kind 0: the pointer input of a stretch overscroll: it keeps the controller's last pointer at
 * the first pressed pointer's position, or unknown (both halves NaN) when none is down.
 */
class OverscrollCallback(@JvmField val kind: Int, @JvmField val controller: StretchOverscrollController) : PointerInputEventHandler {
    override fun invoke(scope: AliasInterface, continuation: ContinuationHandle<*>): Any? = runFlattened(continuation) {
        val events = scope as AwaitPointerEventScope
        while (true) {
            val event = awaitFlattened { events.awaitPointerEvent(PointerEventPass.Initial, it) } as PointerEvent
            val down = event.changes.firstOrNull { (it as PointerInputState).pressed } as PointerInputState?
            controller.lastPointer = down?.position ?: 9205357640488583168L
        }
    }
}
