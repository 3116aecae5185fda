package unnamed

/** Holds the animatable a transition drives: c. */
class km(@JvmField val c: t7)
