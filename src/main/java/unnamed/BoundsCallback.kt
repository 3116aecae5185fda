package unnamed

/** The part of a node to bring into view, in the node's own coordinates (null: nothing to show). */
fun interface BoundsCallback {
    fun bounds(): BoundsRect?
}
