package unnamed

/** A side animation launched beside the main one: kinds 0 and 1 bring the animatable to 1 over 440 ms (tween). */
class AnimationTask(@JvmField val animatable: t7, @JvmField val completion: Continuation<*>?, @JvmField val kind: Int) : v50 {
    override fun invoke(first: Any?, second: Any?): Any? =
        t7.c(animatable, 1.0f, et1(440, 0, TweenDefaults.STANDARD), null, second as Continuation<*>, 12)
}
