/*
 * When reverse is set, snaps the painter to 0, waits 18 or 34 ms, then tweens to 1 over 220 or 430
 * ms, with compact picking the shorter values; otherwise it jumps straight to 1.
 */
package unnamed

class TapFeedbackAnimation(
    val reverse: Boolean,
    val animatable: Painter,
    val compact: Boolean,
) {
    suspend fun run() {
        if (reverse) {
            animatable.snapTo(0f)
            kotlinx.coroutines.delay(if (compact) 18L else 34L)
            animatable.animateTo(
                targetValue = 1f,
                animationSpec = CoroutineKt.tween(
                    if (compact) 220 else 430,
                    Easing(0.16f, 0.84f, 0.24f, 1f),
                ),
            )
        } else {
            animatable.snapTo(1f)
        }
    }
}
