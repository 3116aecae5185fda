/*
 * Drives stretch overscroll on four sides of a scrollable area through the edges in edgeEffects.
 * Sizes, pointers, deltas and velocities are packed Longs with x or width in the high 32 bits and
 * y or height in the low 32 bits. updateSize stores the size and resizes the edges. Each pull
 * method turns a delta into a fraction of that size for one edge, with getScale's pointer fraction
 * as displacement. applyFling lets pulled edges absorb velocity before and after an emitter runs.
 * SDK 31 and later use the EdgeEffectApi31 distance calls; older versions use plain onPull.
 */
package unnamed

import android.content.Context
import android.os.Build

class StretchOverscrollController(
    context: Context,
    val density: Density,
    color: Long,
    decay: Padding,
) {
    val edgeEffects = EdgeEffects(context, ColorMath.toArgb(color))
    /**
     * Holds no data; resetOffset writes Unit into it as a redraw signal, and the NeverEqual policy
     * keeps repeated identical writes from being treated as equal.
     */
    val overscrollOffset = MutableState(Unit, StatePolicy.NeverEqual)
    val enabled = true
    /**
     * 0 until updateSize runs; applyFling skips all edge work while either dimension is zero.
     */
    var size = 0L
    var lastSizeKey = -1L
    var isAbsorbing = false

    // Packed offset with both coordinates NaN: no pointer position known yet
    var lastPointer = 9205357640488583168L

    /**
     * From SDK 31 on, the FlingController is built without decay; older versions also get decay.
     */
    val flingBehavior: DelegatingNode = run {
        val callback = OverscrollCallback(0, this)
        val dragHandler = PointerInputModifiers.defaultHandler
        val handler = SuspendingPointerInputNode(null, null, callback)
        if (Build.VERSION.SDK_INT >= 31) {
            FlingController(handler, this, edgeEffects)
        } else {
            FlingController(handler, this, edgeEffects, decay)
        }
    }

    /**
     * Releases whichever of the top, bottom, left and right edges exist; the negation edges are
     * not touched. A redraw is signalled if any released edge is still not finished.
     */
    fun releaseEdgeEffects() {
        val edges = edgeEffects
        var needsRedraw = false

        edges.topEdge?.let { edge ->
            edge.onRelease()
            needsRedraw = !edge.isFinished
        }

        edges.bottomEdge?.let { edge ->
            edge.onRelease()
            needsRedraw = !edge.isFinished || needsRedraw
        }

        edges.leftEdge?.let { edge ->
            edge.onRelease()
            needsRedraw = !edge.isFinished || needsRedraw
        }

        edges.rightEdge?.let { edge ->
            edge.onRelease()
            needsRedraw = (!edge.isFinished || needsRedraw)
        }

        if (needsRedraw) {
            resetOffset()
        }
    }

    /**
     * With a zero-width or zero-height area the whole velocity goes to the emitter and no edge is
     * touched. Otherwise, active edges absorb first, the emitter gets the rest and reports what it
     * consumed, and any leftover is absorbed into edges.
     */
    suspend fun applyFling(velocity: Long, emitter: suspend (Long) -> Duration) {
        val edges = edgeEffects
        if (Size2.hasZeroDimension(size)) {
            emitter(velocity)
            return
        }

        // Per axis only one edge absorbs: negative x velocity goes to an active left edge,
        // positive x to an active right edge. For the right edge both velocity and result are
        // negated, so the result keeps the velocity's sign. Y works the same with top and bottom.
        // An axis with no matching active edge contributes 0.
        val consumedByPreFling = DrawScope.packFloats(
            if (EdgeEffects.isActive(edges.leftEdge) && Duration.xComponent(velocity) < 0.0f) {
                EdgeEffectApi31.edgeEffectAbsorb(
                    edge = edges.requireLeftEdge(),
                    velocity = Duration.xComponent(velocity),
                    size = Float.fromBits((size shr 32).toInt()),
                    density = density,
                )
            } else if (EdgeEffects.isActive(edges.rightEdge) && Duration.xComponent(velocity) > 0.0f) {
                -EdgeEffectApi31.edgeEffectAbsorb(
                    edge = edges.requireRightEdge(),
                    velocity = -Duration.xComponent(velocity),
                    size = Float.fromBits((size shr 32).toInt()),
                    density = density,
                )
            } else {
                0.0f
            },
            if (EdgeEffects.isActive(edges.topEdge) && Duration.yComponent(velocity) < 0.0f) {
                EdgeEffectApi31.edgeEffectAbsorb(
                    edge = edges.requireTopEdge(),
                    velocity = Duration.yComponent(velocity),
                    size = Float.fromBits(size.toInt()),
                    density = density,
                )
            } else if (EdgeEffects.isActive(edges.bottomEdge) && Duration.yComponent(velocity) > 0.0f) {
                -EdgeEffectApi31.edgeEffectAbsorb(
                    edge = edges.requireBottomEdge(),
                    velocity = -Duration.yComponent(velocity),
                    size = Float.fromBits(size.toInt()),
                    density = density,
                )
            } else {
                0.0f
            }
        )

        // Any absorbed amount makes the packed value nonzero and triggers a redraw.
        if (consumedByPreFling != 0L) {
            resetOffset()
        }

        // The emitter's input and its return value are each combined through Duration.add to give
        // what remains.
        val availableAfterPreFling = Duration.add(velocity, consumedByPreFling)
        val consumedByPostFling = emitter(availableAfterPreFling)
        val leftover = Duration.add(availableAfterPreFling, consumedByPostFling.packedValue)
        isAbsorbing = false

        // A positive leftover x goes to the left edge, a negative one to the right edge, negated
        // so the edge gets a positive amount; zero touches neither.
        when {
            Duration.xComponent(leftover) > 0.0f -> {
                val edge = edges.requireLeftEdge()
                val value = AppGlobals.safeRoundToInt(Duration.xComponent(leftover))
                // On SDK 31 and later the edge absorbs unconditionally; before that only a
                // finished edge absorbs, so one still animating is left alone.
                if (Build.VERSION.SDK_INT >= 31) {
                    edge.onAbsorb(value)
                } else if (edge.isFinished) {
                    edge.onAbsorb(value)
                }
            }

            Duration.xComponent(leftover) < 0.0f -> {
                val edge = edges.requireRightEdge()
                val value = -AppGlobals.safeRoundToInt(Duration.xComponent(leftover))
                if (Build.VERSION.SDK_INT >= 31) {
                    edge.onAbsorb(value)
                } else if (edge.isFinished) {
                    edge.onAbsorb(value)
                }
            }
        }

        when {
            // Same rule for y: positive to the top edge, negative to the bottom edge with the sign
            // flipped.
            Duration.yComponent(leftover) > 0.0f -> {
                val edge = edges.requireTopEdge()
                val value = AppGlobals.safeRoundToInt(Duration.yComponent(leftover))
                if (Build.VERSION.SDK_INT >= 31) {
                    edge.onAbsorb(value)
                } else if (edge.isFinished) {
                    edge.onAbsorb(value)
                }
            }

            Duration.yComponent(leftover) < 0.0f -> {
                val edge = edges.requireBottomEdge()
                val value = -AppGlobals.safeRoundToInt(Duration.yComponent(leftover))
                if (Build.VERSION.SDK_INT >= 31) {
                    edge.onAbsorb(value)
                } else if (edge.isFinished) {
                    edge.onAbsorb(value)
                }
            }
        }

        releaseEdgeEffects()
    }

    /**
     * Returns the pointer position as a fraction of the size on each axis, so a pointer at (50,
     * 300) in a 200 by 600 area gives (0.25, 0.5). Masking with 0x7fffffff7fffffff clears both
     * sign bits, so the unknown-position marker matches whatever sign its halves carry.
     */
    fun getScale(): Long {
        // Without a known pointer position fall back to a point derived from the size
        val pointer = if ((lastPointer and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            SessionUtils.fallbackSize(size)
        } else {
            lastPointer
        }
        val x = Float.fromBits((pointer shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val y = Float.fromBits(pointer.toInt()) / Float.fromBits(size.toInt())
        return (y.toRawBits().toLong() and 0xFFFFFFFFL) or (x.toRawBits().toLong() shl 32)
    }

    fun resetOffset() {
        if (enabled) {
            overscrollOffset.value = Unit
        }
    }

    /**
     * Pulls the bottom edge with the y delta as a negated fraction of height, using one minus the
     * pointer's x fraction as displacement. For dy = -30 and height 600 the pull is 0.05; if 0.05
     * comes back, the result is -0.05 × 600 = -30. Pixels are returned while the edge reports zero
     * distance, and the raw delta once it reports any. Before SDK 31 the distance is fixed at 0
     * and pull stays unchanged, so the pixels equal the delta.
     */
    fun pullVerticalStart(delta: Long): Float {
        val scale = getScale()
        val normalizedDelta = Float.fromBits(delta.toInt()) / Float.fromBits((size and 0xFFFFFFFFL).toInt())
        val edge = edgeEffects.requireBottomEdge()
        var pull = -normalizedDelta
        val displacement = 1.0f - Float.fromBits((scale shr 32).toInt())
        if (Build.VERSION.SDK_INT >= 31) {
            pull = EdgeEffectApi31.onPullDistance(edge, pull, displacement)
        } else {
            edge.onPull(pull, displacement)
        }
        val unconsumed = -pull
        val pixels = unconsumed * Float.fromBits((size and 0xFFFFFFFFL).toInt())
        val pullDistance = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.getDistance(edge)
        } else {
            0.0f
        }
        return if (pullDistance == 0.0f) {
            pixels
        } else {
            Float.fromBits(delta.toInt())
        }
    }

    /**
     * Left-edge version for x: the width fraction is not negated, and displacement is one minus
     * the pointer's y fraction.
     */
    fun pullHorizontal(delta: Long): Float {
        val scale = getScale()
        val normalizedDelta = Float.fromBits((delta shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val edge = edgeEffects.requireLeftEdge()
        var unconsumed = normalizedDelta
        val displacement = 1.0f - Float.fromBits((scale and 0xFFFFFFFFL).toInt())
        if (Build.VERSION.SDK_INT >= 31) {
            unconsumed = EdgeEffectApi31.onPullDistance(edge, unconsumed, displacement)
        } else {
            edge.onPull(unconsumed, displacement)
        }
        val pixels = unconsumed * Float.fromBits((size shr 32).toInt())
        val pullDistance = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.getDistance(edge)
        } else {
            0.0f
        }
        return if (pullDistance == 0.0f) {
            pixels
        } else {
            Float.fromBits((delta shr 32).toInt())
        }
    }

    /**
     * Right-edge version: the x fraction is negated before the pull and back after it, and
     * displacement is the pointer's y fraction itself.
     */
    fun pullHorizontalStart(delta: Long): Float {
        val scale = getScale()
        val normalizedDelta = Float.fromBits((delta shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val edge = edgeEffects.requireRightEdge()
        var pull = -normalizedDelta
        val displacement = Float.fromBits((scale and 0xFFFFFFFFL).toInt())
        if (Build.VERSION.SDK_INT >= 31) {
            pull = EdgeEffectApi31.onPullDistance(edge, pull, displacement)
        } else {
            edge.onPull(pull, displacement)
        }
        val unconsumed = -pull
        val pixels = unconsumed * Float.fromBits((size shr 32).toInt())
        val pullDistance = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.getDistance(edge)
        } else {
            0.0f
        }
        return if (pullDistance == 0.0f) {
            pixels
        } else {
            Float.fromBits((delta shr 32).toInt())
        }
    }

    /**
     * Top-edge version for y: no negation, and displacement is the pointer's x fraction itself.
     */
    fun pullVerticalEnd(delta: Long): Float {
        val scale = getScale()
        val normalizedDelta = Float.fromBits(delta.toInt()) / Float.fromBits((size and 0xFFFFFFFFL).toInt())
        val edge = edgeEffects.requireTopEdge()
        var unconsumed = normalizedDelta
        val displacement = Float.fromBits((scale shr 32).toInt())
        if (Build.VERSION.SDK_INT >= 31) {
            unconsumed = EdgeEffectApi31.onPullDistance(edge, unconsumed, displacement)
        } else {
            edge.onPull(unconsumed, displacement)
        }
        val pixels = unconsumed * Float.fromBits((size and 0xFFFFFFFFL).toInt())
        val pullDistance = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.getDistance(edge)
        } else {
            0.0f
        }
        return if (pullDistance == 0.0f) {
            pixels
        } else {
            Float.fromBits(delta.toInt())
        }
    }

    /**
     * changed is true when the new size equals the stored one, so edges are resized only for a
     * different size. They are released only when the old size was also nonzero, which skips the
     * release on the first size after 0.
     */
    fun updateSize(newSize: Long) {
        val wasEmpty = Size2.areEqual(size, 0L)
        val changed = Size2.areEqual(newSize, size)
        size = newSize

        if (!changed) {
            val width = AppGlobals.safeRoundToInt(Float.fromBits((newSize shr 32).toInt()))
            // Packed integer size: width in the high half, height in the low half
            val roundedSize = (AppGlobals.safeRoundToInt(Float.fromBits(newSize.toInt())).toLong() and 0xFFFFFFFFL) or
                (width.toLong() shl 32)
            val edges = edgeEffects
            edges.size = roundedSize
            // Top and bottom edges and their negation edges get (width, height), while left and
            // right ones get them swapped, so a 1080 by 1920 area gives the left edge 1920 by
            // 1080.
            edges.topEdge?.setSize((roundedSize shr 32).toInt(), roundedSize.toInt())
            edges.bottomEdge?.setSize((roundedSize shr 32).toInt(), roundedSize.toInt())
            edges.leftEdge?.setSize(roundedSize.toInt(), (roundedSize shr 32).toInt())
            edges.rightEdge?.setSize(roundedSize.toInt(), (roundedSize shr 32).toInt())
            edges.topNegationEdge?.setSize((roundedSize shr 32).toInt(), roundedSize.toInt())
            edges.bottomNegationEdge?.setSize((roundedSize shr 32).toInt(), roundedSize.toInt())
            edges.leftNegationEdge?.setSize(roundedSize.toInt(), (roundedSize shr 32).toInt())
            edges.rightNegationEdge?.setSize(roundedSize.toInt(), (roundedSize shr 32).toInt())
        }

        if (!wasEmpty && !changed) {
            releaseEdgeEffects()
        }
    }
}
