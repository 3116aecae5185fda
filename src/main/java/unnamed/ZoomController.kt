package unnamed

import kotlinx.coroutines.CoroutineScope

/** The scroll scope a pager's fling runs in (the fling wrapper's target). */
typealias ZoomTarget = DirectedScrollScope

/** A fling: flings target with the velocity f and returns the velocity left. */
interface ZoomApplier {
    suspend fun applyZoom(target: ZoomTarget, f: Float): Float
}

/** A targeted fling: a fling that tells onRemaining the offset still to go while it runs. */
fun interface TargetedZoom {
    suspend fun adjust(target: ZoomTarget, f: Float, onRemaining: (Float) -> kotlin.Unit): Float
}

/** The pager state a fling wrapper snaps: its page offset, current page, scroll progress and its layout's scope. */
interface ZoomController {
    val scrollState: ScrollProgress
    val layoutInfo: androidx.compose.runtime.State<LayoutScope>
    fun offsetFraction(): Float
    fun currentIndex(): Int
    suspend fun stopAdjusting()
    fun snapTo(index: Int, offsetFraction: Float, animate: Boolean)
    fun notifyRemaining(target: ZoomTarget)

    /** Whether a scroll is running. */
    fun interface ScrollProgress {
        fun isInProgress(): Boolean
    }

    /** The scope the pager's layout launches work in. */
    class LayoutScope(@JvmField val scope: CoroutineScope)
}
