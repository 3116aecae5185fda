package unnamed

/** A function reading an observed value: kind 0 gives its current value. */
class ReaderLambda(@JvmField val kind: Int, @JvmField val observed: State<*>) : () -> Any? {
    override fun invoke(): Any? = observed.value
}
