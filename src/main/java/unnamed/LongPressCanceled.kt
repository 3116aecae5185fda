package unnamed

/** The end of a long-press wait: the press was consumed by another handler or left the node. */
object LongPressCanceled
