package unnamed

/** A press handler run for a pointer's down (onPress): handler gets the press scope and the down's position. */
@Suppress("UNUSED_PARAMETER")
fun xo1(handler: w50, scope: n61, down: PointerInputState, completion: Continuation<*>?, kind: Int): suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit = {
    awaitFlattened { handler.c(scope, ky0(down.position), it) }
}
