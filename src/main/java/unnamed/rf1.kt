package unnamed

/** The scope a scroll runs in (Compose's ScrollScope): a is the scrolling logic its deltas go through. */
class rf1(@JvmField val a: tf1) {
    /** Scrolls by delta (a packed offset) as user input; returns the part used. */
    fun scrollBy(delta: Long): Long = a.c(this, delta, 1)
}
