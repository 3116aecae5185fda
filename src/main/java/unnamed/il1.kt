package unnamed

/** A flow collector: kind 1 hands each value to target, a collector (o20), as ob0 kind 1 does. */
class il1(@JvmField val target: Any?, @JvmField val kind: Int) : SuspendBlock by ob0(kind, target)
