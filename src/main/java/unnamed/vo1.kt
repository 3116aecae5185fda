package unnamed

/** Waits for a second down no sooner than 40 ms after firstUp (the double-tap minimum) and returns it. */
@Suppress("UNUSED_PARAMETER")
fun vo1(firstUp: PointerInputState, completion: Continuation<*>?): suspend AwaitPointerEventScope.() -> PointerInputState = {
    var change: PointerInputState
    do {
        change = cp1.c(this, 3)
    } while (change.uptime < firstUp.uptime + 40)
    change
}
