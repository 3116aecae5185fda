package unnamed

/** The infinite transition as its frame loop reaches it (ComposeStateHolder). */
typealias re0 = ComposeStateHolder

/**
 * Kind 2: one frame of an infinite transition (the body of its frame loop): the play time is the
 * frame time (or the tooling override in frameState) since the transition started, divided by the
 * duration scale; a changed scale restarts every animation, scale 0 ends them at their targets;
 * each running animation takes its value at its own play time, and the transition runs while any
 * has not finished.
 */
class q7(@JvmField val frameState: cw0<Any?>, @JvmField val onFrame: re0, @JvmField val scale: j91, @JvmField val scope: jt, @JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? {
        val transition = onFrame
        val now = ((frameState.value as State<*>?)?.value as Long?) ?: frameTimeNanos
        val durationScale = p6.durationScale(scope.h())
        val animations = transition.pending
        if (transition.lastTimestamp == Long.MIN_VALUE || scale.a != durationScale) {
            transition.lastTimestamp = frameTimeNanos
            for (i in 0 until animations.size) (animations.get(i) as Property).needsReset = true
            scale.a = durationScale
        }
        var allFinished = true
        for (i in 0 until animations.size) {
            val property = animations.get(i) as Property
            if (scale.a == 0f) {
                property.valueState.value = property.targetValue
                property.finished = true
                continue
            }
            val playTime = ((now - transition.lastTimestamp) / scale.a).toLong()
            if (property.needsReset) {
                property.startTime = playTime
                property.needsReset = false
                property.finished = false
            }
            if (!property.finished) {
                val time = playTime - property.startTime
                property.valueState.value = property.animation.valueAt(time)
                property.finished = property.animation.isFinishedAt(time)
            }
            if (!property.finished) allFinished = false
        }
        transition.renamed.value = !allFinished
        return kotlin.Unit
    }
}
