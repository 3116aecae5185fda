package unnamed

/** The velocity a drag ended with (a: a packed offset, pixels per second) and whether the drag's direction is reversed (b). */
class tx(@JvmField val a: Long, @JvmField val b: Boolean)
