package unnamed

/** The timing of paired tasks. */
object PairTimings {
    /** Milliseconds a paired task waits before it hands its manager on. */
    const val settleDelay = 100L
}
