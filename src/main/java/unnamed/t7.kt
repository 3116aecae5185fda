package unnamed

/**
 * A Float animatable (Compose's Animatable of Float) under its short name: e is its value state, d
 * its value; c animates it to a target with a spec, e(continuation, value) snaps it there.
 */
class t7(initialValue: Float) : Painter(initialValue, FloatConversions.floatConverter, null) {
    val e: AnimatableState
        get() = state

    fun d(): Any? = value

    fun e(continuation: Continuation<*>, target: Float): Any? = runFlattened(continuation) {
        snapTo(target)
        kotlin.Unit
    }

    companion object {
        /** animateTo(target, spec, velocity); mask: Kotlin's default mask (bit 4: the current velocity). */
        @JvmStatic
        fun c(animatable: t7, target: Any?, spec: AnimationSpec, velocity: Any?, continuation: Continuation<*>, mask: Int): Any? = runFlattened(continuation) {
            if ((mask and 4) != 0 || velocity == null) animatable.animateTo(target, spec) else animatable.animateTo(target, spec, velocity)
            kotlin.Unit
        }
    }
}
