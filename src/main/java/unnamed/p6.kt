package unnamed

/** Kind 8: the duration scale of the scope's context (1 when it has none). */
class p6(@JvmField val kind: Int, @JvmField val scope: ScopeProvider) : () -> Any? {
    override fun invoke(): Any? = durationScale(scope.scope)

    companion object {
        @JvmStatic
        fun durationScale(context: kotlin.coroutines.CoroutineContext): Float = context[MotionScale.frameClockKey]?.frameScale() ?: 1f
    }
}
