package unnamed

/** A fling (Compose's FlingBehavior): scrolls scope from a release velocity and returns the velocity left when it stops. */
fun interface FlingHandler {
    suspend fun fling(scope: DirectedScrollScope, velocity: Float): Float
}
