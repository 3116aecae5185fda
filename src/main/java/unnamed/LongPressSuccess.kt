package unnamed

/** The end of a long-press wait: the press was held past the timeout (or pressed deep). */
object LongPressSuccess
