package unnamed

/** The first-subscriber wait's predicate (kind 2): a subscriber count above zero. */
class v20(@JvmField val kind: Int, @JvmField val completion: Continuation<*>?) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = (value as Int) > 0
}
