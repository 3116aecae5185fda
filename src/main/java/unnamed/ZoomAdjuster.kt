/*
 * Applies a zoom target through frameSource, passing a callback that reports the remaining zoom
 * for that target. When the controller's offset fraction is nonzero but under 0.001, it stops any
 * in-progress scroll and snaps to the current index with zero offset. It returns the value from
 * adjust.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.launch

class ZoomAdjuster(
    val frameSource: TargetedZoom,
    val zoomController: ZoomController
) : ZoomApplier {

    override suspend fun applyZoom(target: ZoomTarget, f: Float): Float {
        val 缩放值 = frameSource.adjust(target, f) { zoomController.notifyRemaining(target) }
        // 偏移极小时直接对齐到当前位置
        if (zoomController.offsetFraction() != 0f && abs(zoomController.offsetFraction()) < 0.001) {
            val 当前索引 = zoomController.currentIndex()
            if (zoomController.scrollState.isInProgress()) {
                zoomController.layoutInfo.value.scope.launch { zoomController.stopAdjusting() }
            }
            zoomController.snapTo(当前索引, 0f, false)
        }
        return 缩放值
    }
}
