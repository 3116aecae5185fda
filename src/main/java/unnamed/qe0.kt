package unnamed

/** The paused animation's wait predicate (kind 2): a duration scale above zero. */
class qe0(@JvmField val kind: Int, @JvmField val completion: Continuation<*>?) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = (value as Float) > 0f
}
