/*
 * Kind 0 animates holder.painter to a target value with a given spec. Other kinds redraw on every
 * frame while the scope is active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

internal suspend fun progressUpdateCoroutine(
    coroutineKind: Int,
    holder: AnimationHolder,
    animateZoomIn: Float,
    currentAnimationProgress: AnimationSpec,
    progress: ItemWrapper,
    scope: CoroutineScope
) {
    when (coroutineKind) {
        0 -> {
            holder.painter.animateTo(animateZoomIn, currentAnimationProgress)
        }
        else -> {
            // The duration scale is read once, so changes made during the loop are not picked up.
            val frameScale: Float = p6.durationScale(scope.coroutineContext)
            while (scope.isActive) {
                coroutineContext.frameDriver().withFrame(ShapeDrawLambda(progress, frameScale, 3)::apply)
            }
        }
    }
}
