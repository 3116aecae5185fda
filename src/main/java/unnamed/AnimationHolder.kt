package unnamed

/** Holds the animatable a progress coroutine (kind 0) animates to its target. */
class AnimationHolder(@JvmField val painter: Painter)
