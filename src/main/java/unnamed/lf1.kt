package unnamed

/** A scrollable node (Compose's ScrollableNode): N is the scrolling logic its drags and flings go through. */
class lf1(@JvmField val N: tf1)
