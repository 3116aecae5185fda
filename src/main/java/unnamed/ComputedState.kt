package unnamed

/** A state whose value is its calculation's result, kept by the Compose runtime's derived state under policy. */
class ComputedState : ValueHolder<Any?> {
    @JvmField
    var calculation: (() -> Any?)? = null

    @JvmField
    var policy: Any? = null

    private val derived: ValueHolder<*> by lazy { StateHelpers.derivedStateOf(policy) { calculation!!() } }

    override fun getValue(): Any? = derived.value
}
