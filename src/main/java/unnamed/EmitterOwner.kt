package unnamed

/** Holds an emitter and the scope a block driving it runs in (set before the block runs). */
class EmitterOwner(@JvmField val emitter: SuspendBlock) {
    @JvmField
    var currentScope: ActionScope? = null
}
