package unnamed

/** Ends a press in the press scope: kinds 1 and 4 cancel it (no up), the others release it. */
@Suppress("UNUSED_PARAMETER")
fun yo1(scope: n61, completion: Continuation<*>?, kind: Int): suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit = {
    if (kind == 1 || kind == 4) scope.cancel() else scope.release()
}
