package unnamed

/** A packed value (a velocity) that a suspending step updates in place. */
class AnimatedLong(@JvmField var value: Long)
