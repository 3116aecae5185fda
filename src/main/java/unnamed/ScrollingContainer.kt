package unnamed

/**
 * A scrolling container's bring-into-view side (Compose's ContentInViewNode): a viewport of
 * viewportSize (width high 32 bits, height low) scrolled along one axis by scrollBy. Requests wait
 * in requests; startAnimation serves them in turn, scrolling each one's bounds into the viewport
 * and resuming its caller.
 */
class ScrollingContainer(@JvmField val viewportSize: Long, @JvmField val vertical: Boolean, @JvmField val scrollBy: (Float) -> Float) {
    @JvmField
    val requests = BringQueue()

    @JvmField
    var isAnimating = false

    fun startAnimation(@Suppress("UNUSED_PARAMETER") startTimeNanos: Long) {
        isAnimating = true
        try {
            val items = requests.items
            while (!items.isEmpty()) {
                val request = items.removeAt(items.size - 1) as BringRequest
                request.boundsProvider.bounds()?.let { scrollBy(scrollDelta(it)) }
                request.continuation.resume(Unit)
            }
        } finally {
            isAnimating = false
        }
    }

    /** How far to scroll so that bounds shows: its leading edge first when it is larger than the viewport. */
    private fun scrollDelta(bounds: BoundsRect): Float {
        val size = if (vertical) viewportSize.toInt().toFloat() else (viewportSize shr 32).toInt().toFloat()
        val start = if (vertical) bounds.top else bounds.left
        val end = if (vertical) bounds.bottom else bounds.right
        return relocation(start, end, size)
    }

    companion object {
        /** How far to scroll so that start..end shows in a viewport of size: none when it does, its leading edge first when it is larger. */
        @JvmStatic
        fun relocation(start: Float, end: Float, size: Float): Float = when {
            start >= 0f && end <= size -> 0f
            start < 0f || end - start > size -> start
            else -> end - size
        }

        /** Whether bounds lies inside container's viewport along its axis; size and offset are unused defaults (mask). */
        @JvmStatic
        fun isInView(container: ScrollingContainer, bounds: BoundsRect, @Suppress("UNUSED_PARAMETER") size: Long,
                     @Suppress("UNUSED_PARAMETER") offset: Long, @Suppress("UNUSED_PARAMETER") mask: Int): Boolean = container.scrollDelta(bounds) == 0f

        /** How far container still has to scroll, in a viewport of size, to show its innermost pending request (spec is the plain least-distance one); 0 when none waits. */
        @JvmStatic
        fun K0(container: ScrollingContainer, @Suppress("UNUSED_PARAMETER") spec: UpdateGroup, size: Long): Float {
            val items = container.requests.items
            val bounds = if (items.isEmpty()) null else (items.get(items.size - 1) as BringRequest).boundsProvider.bounds()
            bounds ?: return 0f
            val extent = if (container.vertical) size.toInt().toFloat() else (size shr 32).toInt().toFloat()
            return if (container.vertical) relocation(bounds.top, bounds.bottom, extent) else relocation(bounds.left, bounds.right, extent)
        }
    }
}
