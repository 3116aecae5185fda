/*
 * Collects static helpers in one companion object. The camera-control calls look up a control
 * session by host and port, send numbered commands and log the outcome. Suspend animation drivers
 * step an AnimationState frame by frame. A composable remembers an item provider, semantics state
 * and measure policy and hands them to a lazy layout host. Slot-table, semantics-tree, view-tree
 * and text-style utilities sit alongside two vector icons that are built on first request and
 * cached in companion fields. The animation helpers form one chain: each public entry point builds
 * a request and calls animateWithFrames, which calls updateAnimationFrame on every frame, which in
 * turn calls syncAnimationState.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.view.View
import android.view.ViewParent
import com.fan.cameratransfer.R
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

abstract class ColorProvider {
    companion object {
        /**
         * Cache for getRefreshIcon: null until the first call builds the icon, then written there
         * so later calls return the same instance.
         */
        @JvmField
        var refreshIcon: ColorPalette? = null

        /**
         * Cache for getTuneIcon, filled on its first call in the same way as refreshIcon.
         */
        @JvmField
        var tuneIcon: ColorPalette? = null

        // Packs width and height of the rect as two raw float bit patterns into one long.
        @JvmStatic
        fun packSize(f: BoundsRect): Long {
            val width = f.right - f.left
            val height = f.bottom - f.top
            val widthBits = java.lang.Float.floatToRawIntBits(width).toLong()
            // The mask is needed because toLong sign-extends: without it a negative height such as
            // -1.0f would fill the upper 32 bits with ones and overwrite the width. Example: width
            // 2.0f has bits 0x40000000 and height 1.0f has bits 0x3F800000, giving
            // 0x400000003F800000.
            return (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL) or (widthBits shl 32)
        }

        /**
         * Copies a frame handle's results into an AnimationState: the value, each velocity
         * component and the timing. The time fields cross over: the handle's lastTime goes to
         * finishedTimeNanos, and its startTime, which updateAnimationFrame overwrites with the
         * latest frame time, goes to lastFrameTimeNanos. animateWithFrames compares that field
         * again on cancellation.
         */
        @JvmStatic
        fun syncAnimationState(z: TaskHandle, b: AnimationState) {
            val value = z.result.value
            b.valueState.value = value
            val velocity = b.velocityVector
            val source = z.config
            val size = velocity.size
            // Writes element by element into the state's existing velocity vector rather than
            // replacing it, so the handle's config must hold at least velocity.size components.
            for (i in 0 until size) {
                velocity.set(i, source.get(i))
            }
            b.finishedTimeNanos = z.lastTime
            b.lastFrameTimeNanos = z.startTime
            // isRunning mirrors the handle's active flag, which updateAnimationFrame clears once
            // the animation reaches its end; a non-Boolean value fails the cast.
            b.isRunning = z.active.value as Boolean
        }

        /**
         * Emits a lazily measured list panel. It first records, for each argument, whether it
         * changed, and skips the body when everything is unchanged. Otherwise it remembers an item
         * provider, a semantics state, a coroutine scope and a measure policy, rebuilding each one
         * only when its own inputs change, and passes them with a composed modifier chain to
         * LazyLayoutHost.layout. The restart lambda registered at the end calls this function
         * again with the resolved arguments.
         */
        @JvmStatic
        fun renderPreviewPanel(
            modifier: UiModifier,
            state: ListScrollState,
            contentPadding: Padding,
            isVertical: Boolean,
            flingSpec: FlingHandler,
            userScrollEnabled: Boolean,
            overscroll: StretchOverscrollController,
            verticalAlignment: AlignmentVertical?,
            arrangement: ArrangeStrategy?,
            alignmentKey: AlignmentKey?,
            edgeAlignment: ArrangeStrategy?,
            content: (Any?) -> Unit,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(924924659)
            var dirty: Int
            // Each parameter owns a 3-bit slot in dirty: modifier at bits 1-3, state at 4-6, and
            // so on. When the caller's bits for a slot are zero, the composer is asked, and the
            // slot gets 4 if the value changed or 2 if not; otherwise the caller's bits are kept.
            // Example: with changed=0 and an unchanged modifier, dirty starts at 2.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
            }
            // 1024 is the unchanged value for the slot at bits 10-12. It is reused at the content
            // check, because content occupies the same bit position in dirty1.
            val unchangedFlag = 1024
            if ((changed and 0xc00) == 0) {
                // This slot is fed the constant false instead of an argument; the same constant is
                // compared again inside policyChanged.
                dirty = dirty or (if (composer.changedBoolean(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isVertical)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(flingSpec)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(overscroll)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                // No argument backs this slot, so it is marked 0x2000000 without asking the
                // composer. Its bits 25-27 are cleared again by the 0xf1ffffff mask below.
                dirty = dirty or 0x2000000
            }
            // Bits of defaults mark parameters the caller left at their default: 0x200 vertical
            // alignment, 0x400 arrangement, 0x800 alignment key and 0x1000 edge alignment. A
            // defaulted parameter gets its whole slot set, for example 0x30000000, and its value
            // is replaced by null in the defaults block.
            val verticalAlignmentDefault = defaults and 0x200
            var currentVerticalAlignment: AlignmentVertical?
            if (verticalAlignmentDefault != 0) {
                dirty = dirty or 0x30000000
                currentVerticalAlignment = verticalAlignment
            } else {
                currentVerticalAlignment = verticalAlignment
                if ((changed and 0x30000000) == 0) {
                    dirty = dirty or (if (composer.changed(verticalAlignment)) 536870912 else 268435456)
                }
            }
            val arrangementDefault = defaults and 0x400
            var dirty1: Int
            var currentArrangement: ArrangeStrategy?
            if (arrangementDefault != 0) {
                dirty1 = changed1 or 6
                currentArrangement = arrangement
            } else {
                currentArrangement = arrangement
                if ((changed1 and 6) == 0) {
                    dirty1 = changed1 or (if (composer.changed(arrangement)) 4 else 2)
                } else {
                    dirty1 = changed1
                }
            }
            val alignmentKeyDefault = defaults and 0x800
            if (alignmentKeyDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changed(alignmentKey)) 32 else 16)
            }
            val edgeAlignmentDefault = defaults and 0x1000
            if (edgeAlignmentDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changed(edgeAlignment)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(content)) 2048 else unchangedFlag)
            }
            val currentEdgeAlignment: ArrangeStrategy?
            val currentAlignmentKey: AlignmentKey?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
                composer.startDefaults()
                val noScheduler: Prefetcher? = null
                val dirtyMasked: Int
                // If the caller's bit 0 is set and the composer's stored defaults are still valid,
                // the defaults step is skipped and the passed values are used as they are.
                // Otherwise every parameter flagged in defaults is reset to null.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    // Clears bits 25-27, the constant slot set earlier, before the slots are
                    // shifted into the remember checks below.
                    dirtyMasked = dirty and 0xf1ffffff.toInt()
                    currentAlignmentKey = alignmentKey
                    currentEdgeAlignment = edgeAlignment
                } else {
                    dirtyMasked = dirty and 0xf1ffffff.toInt()
                    if (verticalAlignmentDefault != 0) {
                        currentVerticalAlignment = null
                    }
                    if (arrangementDefault != 0) {
                        currentArrangement = null
                    }
                    currentAlignmentKey = if (alignmentKeyDefault != 0) null else alignmentKey
                    currentEdgeAlignment = if (edgeAlignmentDefault != 0) null else edgeAlignment
                }
                composer.endDefaults()
                // Realigns slots for the provider check. Shifting right by 3 moves the state slot
                // from bits 4-6 to bits 1-3. Shifting dirty1 right by 6 and masking with 0x70
                // brings its content slot from bits 10-12 to bits 4-6.
                val shiftedDirty = dirtyMasked shr 3
                val stateBits = shiftedDirty and 0xe
                val providerBits = (dirty1 shr 6 and 0x70) or stateBits
                val latestContent = ComposerOps.rememberMutableCell(content, composer)
                // The provider is rebuilt when the state slot reads exactly 4, meaning the caller
                // reports a change, or when the slot is undecided and the composer reports that
                // state changed. Example: slot 2 gives 2 xor 6 = 4, which is not above 4, and 2
                // and 6 is 2, not 4, so nothing is rebuilt; slot 0 gives 6, so the composer is
                // asked.
                val providerChanged = (((providerBits and 0xe) xor 6) > 4 && composer.changed(state)) || (providerBits and 6) == 4
                var providerRef = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // A remembered slot is rebuilt when its inputs changed or when it still holds
                // EMPTY, the marker for a slot that has never been written.
                if (providerChanged || providerRef === empty) {
                    val ranges = ItemRangeHolder()
                    // Both counters of the range holder start at Int.MAX_VALUE; the holder is then
                    // handed, together with the list state, to the provider lambda.
                    ranges.start = MutableCounter(Int.MAX_VALUE)
                    ranges.end = MutableCounter(Int.MAX_VALUE)
                    val stateClass = ValueState::class.java
                    val policy = StatePolicy.DEFAULT
                    // Two derived states are chained. The first reads content through the
                    // remembered cell rather than directly, and the second combines its intervals
                    // with the list state and the range holder.
                    val intervals = StateHelpers.derivedStateOf(policy, StateLambda(latestContent, 6))
                    val provider = StateHelpers.derivedStateOf(policy, ProviderLambda(intervals, state, ranges, 9))
                    // The derived provider is wrapped in a property reference to its value getter.
                    // That reference is what gets remembered and later passed on as itemProvider.
                    providerRef = PropertyRef(0, 1, stateClass, provider, "value", "getValue()Ljava/lang/Object;")
                    composer.updateRememberedValue(providerRef)
                }
                val itemProvider = providerRef as PropertyRef
                val shifted9 = dirtyMasked shr 9
                val semanticsBits = stateBits or (shifted9 and 0x70)
                // Semantics depend on state and isVertical. Shifting right by 9 brings the
                // isVertical slot from bits 13-15 to bits 4-6, and each slot then follows the same
                // exactly-changed-or-undecided rule as providerChanged, with 32 as the changed
                // value of the upper slot.
                val semanticsStateChanged = (((semanticsBits and 0xe) xor 6) > 4 && composer.changed(state)) || (semanticsBits and 6) == 4
                val semanticsChanged = ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.changedBoolean(isVertical)) || (semanticsBits and 0x30) == 32) or semanticsStateChanged
                var semanticsRef = composer.rememberedValue()
                if (semanticsChanged || semanticsRef === empty) {
                    semanticsRef = PanelSemanticsState(state, isVertical)
                    composer.updateRememberedValue(semanticsRef)
                }
                val semanticsState = semanticsRef as PanelSemanticsState
                var scopeRef = composer.rememberedValue()
                // The scope depends on no inputs, so it is created on first composition and then
                // reused.
                if (scopeRef === empty) {
                    scopeRef = DrawStyleBase.rememberScope(composer)
                    composer.updateRememberedValue(scopeRef)
                }
                val scope = scopeRef as TaskScope
                val graphics = composer.consume(LocalProvider.stateHolder) as StateHolder
                // In inspection mode noScheduler, which is null, is passed; otherwise the shared
                // default prefetch scheduler is used.
                val scheduler: Prefetcher? = if (!(composer.consume(LocalProvider.inspectionMode) as Boolean)) DefaultPrefetchScheduler.SHARED else noScheduler
                val shifted18 = dirty1 shl 18
                // Gathers into one int the slots of every measure-policy input: state through
                // isVertical from dirtyMasked bits 4-15; vertical alignment moved from bits 28-30
                // to 19-21; and the alignment key, edge alignment and arrangement slots of dirty1
                // shifted up by 18 and 27 into bits 22-30.
                val policyBits = (dirtyMasked and 0xfff0) or (shifted9 and 0x380000) or (shifted18 and 0x1c00000) or
                    (shifted18 and 0xe000000) or (dirty1 shl 27 and 0x70000000)
                // Each term applies the providerChanged rule to one slot. The terms are joined
                // with the non-short-circuit or, so every composer comparison runs on each pass.
                // The slots of flingSpec, userScrollEnabled and overscroll are outside the mask,
                // so those inputs never rebuild the policy.
                val policyChanged = ((((policyBits and 0x70) xor 0x30) > 32 && composer.changed(state)) || (policyBits and 0x30) == 32) or
                    ((((policyBits and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) || (policyBits and 0x180) == 256) or
                    ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.changedBoolean(false)) || (policyBits and 0xc00) == 2048) or
                    ((((0xe000 and policyBits) xor 0x6000) > 16384 && composer.changedBoolean(isVertical)) || (policyBits and 0x6000) == 16384) or
                    // The constant 0 is compared here with no argument behind it, as is done again
                    // for the beyond-bounds state.
                    composer.changedInt(0) or
                    ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.changed(currentVerticalAlignment)) || (policyBits and 0x180000) == 1048576) or
                    ((((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(currentAlignmentKey)) || (policyBits and 0xc00000) == 8388608) or
                    ((((policyBits and 0xe000000) xor 0x6000000) > 67108864 && composer.changed(currentEdgeAlignment)) || (policyBits and 0x6000000) == 67108864) or
                    ((((policyBits and 0x70000000) xor 0x30000000) > 536870912 && composer.changed(currentArrangement)) || (policyBits and 0x30000000) == 536870912) or
                    composer.changed(graphics) or composer.changed(scheduler)
                var policyRef = composer.rememberedValue()
                if (policyChanged || policyRef === empty) {
                    val measurePolicy = PanelMeasurePolicy(
                        state, isVertical, contentPadding, itemProvider, currentArrangement, currentEdgeAlignment,
                        scope, graphics, scheduler, currentVerticalAlignment, currentAlignmentKey
                    )
                    composer.updateRememberedValue(measurePolicy)
                    policyRef = measurePolicy
                }
                val measureProvider = policyRef as PanelMeasurePolicy
                // Orientation follows isVertical; the same axis feeds the semantics, beyond-bounds
                // and scrollable modifiers.
                val axis = if (isVertical) Orientation.Vertical else Orientation.Horizontal
                val beyondBounds: UiModifier
                // Beyond-bounds handling is added only while user scrolling is enabled. Its
                // remembered state is rebuilt only when the state slot, read from shiftedDirty
                // bits 1-3, shows a change.
                if (userScrollEnabled) {
                    composer.startReplaceGroup(-2077147368)
                    val beyondStateChanged = (((shiftedDirty and 0xe) xor 6) > 4 && composer.changed(state)) || (shiftedDirty and 6) == 4
                    val beyondChanged = composer.changedInt(0) or beyondStateChanged
                    var beyondRef = composer.rememberedValue()
                    if (beyondChanged || beyondRef === empty) {
                        beyondRef = BeyondBoundsState(state)
                        composer.updateRememberedValue(beyondRef)
                    }
                    beyondBounds = DrawStyleBase.beyondBoundsModifier(beyondRef as BeyondBoundsState, state.beyondBoundsInfo, axis)
                    composer.endGroup(false)
                } else {
                    // With user scrolling off, an empty replace group is still opened and closed,
                    // and an empty modifier replaces the beyond-bounds modifier.
                    composer.startReplaceGroup(-2076718545)
                    composer.endGroup(false)
                    beyondBounds = EmptyModifier.INSTANCE
                }
                // The modifier chain runs in this order: the caller's modifier, the state's
                // remeasurement and await-layout modifiers, lazy-layout semantics, beyond-bounds
                // and prefetch. The scrollable modifier then wraps the whole chain.
                LazyLayoutHost.layout(
                    itemProvider,
                    DrawStyleBase.scrollableModifier(
                        SemanticsModifiers.lazyLayoutSemantics(
                            modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                            itemProvider,
                            semanticsState,
                            axis,
                            userScrollEnabled
                        ).then(beyondBounds).then(state.prefetchHolder.modifier),
                        state,
                        axis,
                        overscroll,
                        userScrollEnabled,
                        flingSpec,
                        state.interactionSource,
                        null
                    ),
                    state.prefetchState,
                    measureProvider,
                    composer,
                    0
                )
            } else {
                // Skipped: nothing is emitted, and the passed alignment key and edge alignment are
                // kept for the restart lambda.
                composer.skipToGroupEnd()
                currentAlignmentKey = alignmentKey
                currentEdgeAlignment = edgeAlignment
            }
            // A non-null scope receives a lambda that captures the resolved arguments together
            // with the original changed, changed1 and defaults masks.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = PanelRestartLambda(
                    modifier, state, contentPadding, isVertical, flingSpec, userScrollEnabled, overscroll,
                    currentVerticalAlignment, currentArrangement, currentAlignmentKey, currentEdgeAlignment, content,
                    changed, changed1, defaults
                )
            }
        }

        /**
         * Builds a semantics node from the first node in the layout node's modifier chain that has
         * kind bit 8 and is Attachable, searching inside delegating nodes as well. The walk starts
         * at the head, follows child links and stops early once nothing further down aggregates
         * bit 8. If no match exists, found stays null and the !! at the end throws. A missing
         * semantics config is replaced by a new PropertyConfig.
         */
        @JvmStatic
        fun findNearestLayoutNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsTreeNode {
            var node: ModifierNode? = layoutNode.nodes.head
            // If the head's aggregate set lacks bit 8, the search loop is skipped entirely.
            val mask = node!!.aggregateChildKindSet and 8
            var found: ModifierNode? = null
            if (mask != 0) {
                outer@ while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var current: ModifierNode? = node
                        var stack: NodeList? = null
                        while (current != null) {
                            if (current is Attachable) {
                                found = current
                                break@outer
                            }
                            // Delegating nodes are expanded in place. The first delegate with bit
                            // 8 becomes the next candidate; from the second one on, both current
                            // and each further delegate are pushed onto a stack that is allocated
                            // on first use with 16 slots.
                            if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                var delegate: ModifierNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeList(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // Exactly one matching delegate means current already points at
                                // it, so the inner loop continues without touching the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Otherwise the next candidate is taken from the stack, and the inner
                            // loop ends once that yields null.
                            current = ColorMath.pop(stack)
                        }
                    }
                    // Ends the outer walk when no node further down the chain carries bit 8.
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            val outerNode = found!!.node
            val config = layoutNode.getSemanticsConfig()
            val resolvedConfig = config ?: PropertyConfig()
            return SemanticsTreeNode(outerNode, mergingEnabled, layoutNode, resolvedConfig)
        }

        /**
         * Measures every key and keeps the largest result when largest is true, or the smallest
         * when it is false, using NaN to mean that nothing has been kept yet. Returns fallback
         * when keys is empty or when the final kept value is NaN.
         */
        @JvmStatic
        fun maxOrDefault(
            source: LineMeasurer,
            largest: Boolean,
            keys: Array<TaggedAction>,
            fallback: Float
        ): Float {
            var currentMax = Float.NaN
            for (key in keys) {
                val d = source.measure(key)
                // Example: measures 3, 7, 5 with largest=true keep 3, then 7, then skip 5, giving
                // 7. With largest=false, 7 > 3 is true, which does not equal false, so 3 stays. An
                // equal value also replaces the current one when largest is false.
                if (currentMax.isNaN() || largest == d > currentMax) {
                    currentMax = d
                }
            }
            if (currentMax.isNaN()) {
                return fallback
            }
            return currentMax
        }

        /**
         * Drives one animation until its handle reports inactive, waiting for each frame from the
         * frame driver found in the coroutine context. With startTimeNanos of Long.MIN_VALUE, the
         * first frame callback receives the still-empty holder. Otherwise a handle is created at
         * once and its first frame is computed at startTimeNanos. Every later frame reads the
         * duration scale again, so scale changes apply while the animation is running.
         */
        @JvmStatic
        suspend fun animateWithFrames(
            state: AnimationState,
            animation: TimelineSource,
            startTimeNanos: Long,
            block: Function?
        ) {
            val infinitePolicyKey = androidx.compose.ui.platform.InfiniteAnimationPolicy.Key
            // The value and velocity at play time 0 seed whichever handle ends up in holder.
            val initialValue = animation.getAt(0L)
            val initialVelocity = animation.getFrame(0L)
            val holder = FlowRef()
            try {
                if (startTimeNanos == Long.MIN_VALUE) {
                    val durationScale = getDensityScale(coroutineContext)
                    val onFirstFrame = AnimationLaunchStep(holder, initialValue, animation, initialVelocity, state, durationScale, block)
                    if (animation.isEmpty()) {
                        if (coroutineContext[infinitePolicyKey] != null) {
                            throw ClassCastException()
                        }
                        coroutineContext.frameDriver().withFrame { onFirstFrame.apply(it) }
                    } else {
                        val scaled = onFirstFrame
                        coroutineContext.frameDriver().withFrame { scaled.apply(it) }
                    }
                } else {
                    val scope = TaskHandle(
                        initialValue, animation.getInfo(), initialVelocity, startTimeNanos,
                        animation.getCurrent(), startTimeNanos, AnimationCallback(0, state)
                    )
                    val durationScale = getDensityScale(coroutineContext)
                    updateAnimationFrame(scope, startTimeNanos, durationScale, animation, state, block)
                    holder.value = scope
                }
                // By now holder.value must hold a TaskHandle, set either by the first-frame
                // callback or just above; a null fails the cast.
                while ((holder.value as TaskHandle).active.value as Boolean) {
                    val durationScale = getDensityScale(coroutineContext)
                    val onFrame = NextFrameCallback(holder, durationScale, animation, state, block)
                    if (animation.isEmpty()) {
                        if (coroutineContext[infinitePolicyKey] != null) {
                            throw ClassCastException()
                        }
                        coroutineContext.frameDriver().withFrame { onFrame.apply(it) }
                    } else {
                        val scaled = onFrame
                        coroutineContext.frameDriver().withFrame { scaled.apply(it) }
                    }
                }
            } catch (e: CancellationException) {
                // On cancellation the handle is marked inactive before the exception is rethrown,
                // so cancellation still reaches the caller.
                val scope = holder.value as TaskHandle?
                if (scope != null) {
                    scope.active.value = false
                }
                val lastScope = holder.value as TaskHandle?
                if (lastScope != null && lastScope.startTime == state.lastFrameTimeNanos) {
                    state.isRunning = false
                }
                throw e
            }
        }

        /**
         * Animates a Float from 0 to target and reports each frame to onFrame, wrapped in a
         * TaggedFunction. Bit 8 of mask replaces spec with a default spring built from zeros.
         * Passing Long.MIN_VALUE makes timing start at the first frame.
         */
        @JvmStatic
        suspend fun animateFloat(
            target: Float,
            spec: MotionSpec?,
            onFrame: Function2,
            mask: Int
        ) {
            val resolvedSpec = if ((mask and 8) != 0) AnimationFactory.spring(0.0f, 0.0f, null, 7) else spec
            val converter = FloatConversions.floatConverter
            val initial: Any = 0.0f
            val targetValue: Any = target
            val zeroVelocity: Any = 0.0f
            val toVector = converter.status
            // The initial velocity is the converter's vector for 0f; if that conversion yields
            // null, a new vector shaped like the initial value's vector is used.
            val velocityVector = toVector.apply(zeroVelocity) as Config?
            val initialVelocity = velocityVector ?: (toVector.apply(initial) as Config).newVector()
            val request = FrameAnimation(resolvedSpec, converter, initial, targetValue, initialVelocity)
            // A new AnimationState is created here and not returned, so only onFrame sees the
            // progress.
            animateWithFrames(
                AnimationState(converter, initial, initialVelocity, 56),
                request,
                Long.MIN_VALUE,
                TaggedFunction(0, onFrame)
            )
        }

        /**
         * Runs a decay from the state's current value and velocity. With sequential true, the
         * clock continues from the state's lastFrameTimeNanos; otherwise it starts at the next
         * frame.
         */
        @JvmStatic
        suspend fun animateValue(
            b: AnimationState,
            decay: DecaySpec,
            sequential: Boolean,
            block: Function?
        ) {
            val value = b.valueState.value
            val velocity = b.velocityVector
            val converter = b.typeConverter
            animateWithFrames(
                b,
                DecayFrameAnimation(decay, converter, value, velocity),
                if (sequential) b.lastFrameTimeNanos else Long.MIN_VALUE,
                block
            )
        }

        /**
         * Animates the state from its current value and velocity toward target with spec,
         * continuing the previous clock when sequential is true.
         */
        @JvmStatic
        suspend fun animateFloatTo(
            b: AnimationState,
            target: Float?,
            spec: MotionSpec?,
            sequential: Boolean,
            block: Function?
        ) {
            val value = b.valueState.value
            val converter = b.typeConverter
            val velocity = b.velocityVector
            val request = FrameAnimation(spec, converter, value, target, velocity)
            animateWithFrames(b, request, if (sequential) b.lastFrameTimeNanos else Long.MIN_VALUE, block)
        }

        /**
         * Bit 2 of mask replaces spec with a default spring built from zeros, and bit 8 replaces
         * block with a NoOpFrameCallback; all other arguments pass through unchanged.
         */
        @JvmStatic
        suspend fun animateFloatToOrDefault(
            b: AnimationState,
            target: Float?,
            spec: FloatSpec?,
            sequential: Boolean,
            block: Function?,
            mask: Int
        ) {
            animateFloatTo(
                b,
                target,
                if ((mask and 2) != 0) AnimationFactory.spring(0.0f, 0.0f, null, 7) else spec,
                sequential,
                if ((mask and 8) != 0) NoOpFrameCallback(17) else block
            )
        }

        /**
         * Asks the camera to autofocus, optionally at a point. Returns false without sending
         * anything when the endpoint is unsupported or no control session is registered for its
         * host and port. The result reflects only the focus command; the outcome of the area
         * command is logged but not returned.
         */
        @JvmStatic
        fun runAutofocus(
            endpoint: CameraEndpoint,
            x: Int?,
            y: Int?,
            frameWidth: Int?,
            frameHeight: Int?
        ): Boolean {
            val port = endpoint.port
            val host = endpoint.host
            val supported = PlatformHelpers.supportsControl(endpoint)
            var afSuccess = false
            if (!supported) {
                return false
            }
            val session = CameraRegistry.INSTANCE.findSession(port, host)
            if (session == null) {
                val logFlag = AppLogger.active
                AppLogger.log("nikon-control", "autofocus skipped because control session is unavailable host=" + host + ":" + port)
                return false
            }
            // The area command is sent only when all four values are present and both frame
            // dimensions are positive, and the point is clamped into the frame. Example: x=2000
            // and y=-3 in a 1920x1080 frame send 1919 and 0.
            val areaResponse: PtpResponse? =
                if (x != null && y != null && frameWidth != null && frameHeight != null && frameWidth > 0 && frameHeight > 0) {
                    session.sendCommand(
                        37381, 1, 2000,
                        ListUtils.listOfAll(arrayOf(x.coerceIn(0, frameWidth - 1), y.coerceIn(0, frameHeight - 1)))
                    )
                } else {
                    null
                }
            // The focus command is sent whether or not the area command succeeded.
            val afResponse = PtpIpClient.sendCommandWithDefaults(session, 37057, null, 1, 4000, 2)
            val afCode = afResponse.code
            // A response counts as successful when its success flag is set or its code is 8193;
            // when no area command was sent, areaSuccess is true.
            val areaSuccess = areaResponse == null || areaResponse.success || areaResponse.code == 8193
            if (afResponse.success || afCode == 8193) {
                afSuccess = true
            }
            val logFlag = AppLogger.active
            // Absent values and a missing area response appear as "--" in the log line.
            val areaResponseCode: String = if (areaResponse != null) "0x" + areaResponse.code.toString(16) else "--"
            val afResponseCode: String = LayoutHelper.toHex(16, afCode, 16)
            val areaXText: Any = x ?: "--"
            val areaYText: Any = y ?: "--"
            val frameWidthText: Any = frameWidth ?: "--"
            val frameHeightText: Any = frameHeight ?: "--"
            val builder = StringBuilder("autofocus success=")
            builder.append(afSuccess)
            builder.append(" areaSuccess=")
            builder.append(areaSuccess)
            builder.append(" areaResponse=")
            LayoutHelper.appendPairs(builder, areaResponseCode, " afResponse=0x", afResponseCode, " area=")
            AppLogger.log(
                "nikon-control",
                builder.append(areaXText).append(",").append(areaYText).append(" frame=").append(frameWidthText)
                    .append("x").append(frameHeightText).append(" host=").append(host).append(":").append(port).toString()
            )
            return afSuccess
        }

        /**
         * Triggers a capture over the camera's control session and reports whether it succeeded,
         * logging the response code.
         */
        @JvmStatic
        fun capturePhoto(endpoint: CameraEndpoint): Boolean {
            var captureSuccess = false
            val zero = 0
            val port: Int = endpoint.port
            val host: String = endpoint.host
            if (!PlatformHelpers.supportsControl(endpoint)) return false
            val session = CameraRegistry.INSTANCE.findSession(port, host)
            if (session == null) {
                val logFlag = AppLogger.active
                AppLogger.log("nikon-control", "capture skipped because control session is unavailable host=$host:$port")
                return false
            }
            // The first attempt passes two zero parameters. Only when it fails with a code other
            // than 8193 is the same operation retried through sendCommandWithDefaults, and then
            // the retry's response decides the result.
            var response: PtpResponse = session.sendCommand(4110, 1, 6000, ListUtils.listOfAll(arrayOf(zero, zero)))
            if (!response.success && response.code != 8193) {
                response = PtpIpClient.sendCommandWithDefaults(session, 4110, null, 1, 6000, 2)
            }
            val code: Int = response.code
            if (response.success || code == 8193) {
                captureSuccess = true
            }
            val logFlag = AppLogger.active
            val message: String = "capture success=" + captureSuccess +
                " response=0x" +
                LayoutHelper.toHex(16, code, 16) +
                " host=" +
                host +
                ":" +
                port
            AppLogger.log("nikon-control", message)
            return captureSuccess
        }

        /**
         * Checks a permission for this process and, where the permission maps to an app op, the op
         * mode too. Returns 0 when granted. Returns -1 when checkPermission gives
         * PERMISSION_DENIED (-1) or no package name can be found. Returns -2 when the op mode is
         * anything other than MODE_ALLOWED (0).
         */
        @JvmStatic
        fun checkPermissionAndOp(context: Context, permission: String): Int {
            val myPid: Int = android.os.Process.myPid()
            val myUid: Int = android.os.Process.myUid()
            var packageName = context.packageName
            if (context.checkPermission(permission, myPid, myUid) != -1) {
                // Permissions without an app op are decided by the runtime check alone and return
                // 0.
                val op = AppOpsManager.permissionToOp(permission)
                if (op != null) {
                    // Without a package name on the context, the first package registered for this
                    // uid is used; an empty or missing list counts as denied.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return -1
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val currentPackage = context.packageName
                    var mode: Int
                    // On API 29 and above, the op is checked without being noted: first for the
                    // Binder calling uid, and only if that is allowed, again for this uid with the
                    // context's op package name. A missing AppOpsManager yields 1, which is not
                    // allowed.
                    if (currentUid == myUid && Objects.equals(currentPackage, packageName)) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOps = context.getSystemService(AppOpsManager::class.java)
                            val callingUid = Binder.getCallingUid()
                            val ignoredMode = 1
                            mode = if (appOps == null) 1 else appOps.checkOpNoThrow(op, callingUid, packageName)
                            if (mode == 0) {
                                val opPackage = context.opPackageName
                                mode = if (appOps != null) appOps.checkOpNoThrow(op, myUid, opPackage) else ignoredMode
                            }
                        } else {
                            // Below API 29, or when the uid or package differs, the op is noted as
                            // a proxy op, and a missing AppOpsManager throws through !!.
                            mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
                    }
                    if (mode != 0) {
                        return -2
                    }
                }
                return 0
            }
            return -1
        }

        /**
         * Remembers a Boolean state that starts false and a collector bound to the source and that
         * same state, then launches the collector as an effect keyed on source. Both remembered
         * values are created only once. The returned holder is the same object that was passed to
         * the collector.
         */
        @JvmStatic
        fun collectInteractionState(source: ActorScope, composer: Composer): MutableValueHolder<Any?> {
            var stateRef = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (stateRef === empty) {
                stateRef = StateHelpers.mutableStateOf(false)
                composer.updateRememberedValue(stateRef)
            }
            val pressed = stateRef as MutableValueHolder<Any?>
            var effectRef = composer.rememberedValue()
            if (effectRef === empty) {
                effectRef = InteractionCollector(source, pressed, null, 19)
                composer.updateRememberedValue(effectRef)
            }
            @Suppress("UNCHECKED_CAST")
            DrawModifierNode.launchedEffect(composer, effectRef as Function2, source)
            return pressed
        }

        /**
         * Advances a handle to a new frame time, pushes the result into the state and then calls
         * block with the handle. Play time is the time elapsed since the handle's id divided by
         * durationScale; a scale of 0 jumps straight to the animation's end time.
         */
        @JvmStatic
        fun updateAnimationFrame(
            z: TaskHandle,
            frameTimeNanos: Long,
            durationScale: Float,
            animation: TimelineSource,
            b: AnimationState,
            block: Function?
        ) {
            val playTimeNanos: Long =
                if (durationScale == 0.0f) animation.getEndTime() else ((frameTimeNanos - z.id) / durationScale).toLong()
            // startTime is overwritten with the current frame time on every call;
            // syncAnimationState then copies it into lastFrameTimeNanos.
            z.startTime = frameTimeNanos
            val value = animation.getAt(playTimeNanos)
            z.result.value = value
            z.config = animation.getFrame(playTimeNanos)
            // Once the end is reached, the frame time is recorded as lastTime and active is
            // cleared, which ends the frame loop in animateWithFrames.
            if (animation.hasReached(playTimeNanos)) {
                z.lastTime = z.startTime
                z.active.value = false
            }
            syncAnimationState(z, b)
            // block must be non-null here; !! throws otherwise.
            block!!.apply(z)
        }

        /**
         * Sends one operation over the control session and returns whether it succeeded, logging
         * the result under label. For the label "start-movie", three preparatory commands are sent
         * first and their results are logged. They do not affect the return value.
         */
        @JvmStatic
        fun sendCommand(endpoint: CameraEndpoint, operation: Int, label: String): Boolean {
            val supported = PlatformHelpers.supportsControl(endpoint)
            val port: Int = endpoint.port
            val host: String = endpoint.host
            if (!supported) return false
            val session = CameraRegistry.INSTANCE.findSession(port, host)
            if (session == null) {
                val logFlag = AppLogger.active
                AppLogger.log("nikon-control", label + " skipped because control session is unavailable host=" + host + ":" + port)
                return false
            }
            if (label == "start-movie") {
                // The payload is a single byte holding 1; the byte order plays no part for one
                // byte.
                val buffer = ByteBuffer.allocate(1)
                val order = ByteOrder.LITTLE_ENDIAN
                val ordered = buffer.order(order)
                ordered.put(1.toByte())
                val command: ByteArray = ordered.array()
                val setMovieRecordingEnabled: PtpResponse = session.sendCommandWithPayload(ListUtils.singletonList(53515), command, 3000)
                val setRecordingMedia: PtpResponse = session.sendCommand(37941, 1, 3000, ListUtils.singletonList(1))
                val setAppRecording: PtpResponse = session.sendCommand(4117, 3, 3000, ListUtils.singletonList(53412))
                val logFlag = AppLogger.active
                val mediaOk = setMovieRecordingEnabled.success
                val mediaCode = LayoutHelper.toHex(16, setMovieRecordingEnabled.code, 16)
                val appOk = setRecordingMedia.success
                val appCode = LayoutHelper.toHex(16, setRecordingMedia.code, 16)
                val prohibitOk: Boolean = setAppRecording.success
                val prohibitPayload: ByteArray = setAppRecording.data
                // Responses whose data holds at least 4 bytes show their first 4 bytes as an
                // unsigned little-endian value in hex; shorter data is logged as "--".
                val prohibit: String = if (prohibitPayload.size < 4) {
                    "--"
                } else {
                    LayoutHelper.concat("0x", Integer.toUnsignedString(ByteBuffer.wrap(prohibitPayload, 0, 4).order(order).int, 16))
                }
                val message: String = "start-movie-prepare mediaOk=" + mediaOk +
                    " mediaRc=0x" + mediaCode +
                    " appOk=" + appOk +
                    " appRc=0x" + appCode +
                    " prohibitOk=" + prohibitOk +
                    " prohibit=" + prohibit +
                    " host=" + host + ":" + port
                AppLogger.log("nikon-control", message)
            }
            // The main command counts as successful when its success flag is set or its code is
            // 8193.
            val response: PtpResponse = PtpIpClient.sendCommandWithDefaults(session, operation, null, 1, 6000, 2)
            val code: Int = response.code
            val success: Boolean
            if (!response.success && code != 8193) {
                success = false
            } else {
                success = true
            }
            val logFlag = AppLogger.active
            val message2: String = label + " success=" + success +
                " response=0x" + LayoutHelper.toHex(16, code, 16) +
                " host=" + host + ":" + port
            AppLogger.log("nikon-control", message2)
            return success
        }

        /**
         * Finds a model token in a device name and maps it to a display name. The text after the
         * last ':' is searched (the whole string if there is none) for the first case-insensitive
         * match; its underscores become hyphens and it is uppercased. Example: "cam:ilce_7m4"
         * gives "ILCE-7M4", which maps to "Sony A7M4 (ILCE-7M4)". Blank input or no match returns
         * null.
         */
        @JvmStatic
        fun extractModelName(deviceName: String?): String? {
            val normalizedName = deviceName?.trim()?.takeIf { !it.isBlank() } ?: return null
            val tagged: String = normalizedName.substringAfterLast(':', normalizedName)
            val digested = Regex("(ILCE[-_A-Z0-9]+|DSC[-_A-Z0-9]+|ZV[-_A-Z0-9]+)", RegexOption.IGNORE_CASE).find(tagged, 0)
                ?: return null
            val id: String = digested.value
            val normalizedId: String = id.replace('_', '-').uppercase(Locale.US)
            return mapModelName(normalizedId)
        }

        /**
         * Walks up the parent chain from view and returns the first tag stored under
         * view_tree_saved_state_registry_owner that is a LifecycleComponent. The walk stops at the
         * first parent that is not a View and then returns null.
         */
        @JvmStatic
        fun findSavedStateOwner(view: View): LifecycleComponent? {
            var current: View? = view
            while (current != null) {
                val tag = current.getTag(R.id.view_tree_saved_state_registry_owner)
                val owner = if (tag is LifecycleComponent) tag else null
                if (owner != null) {
                    return owner
                }
                val parent: ViewParent? = current.parent
                current = if (parent is View) parent else null
            }
            return null
        }

        /**
         * Reads the scale from the context element under MotionScale.frameClockKey and uses 1.0
         * when that element is absent. Zero is accepted, and updateAnimationFrame treats it as a
         * jump to the end. A negative value is passed to throwIllegalState.
         */
        @JvmStatic
        fun getDensityScale(context: CoroutineContext): Float {
            val scaleProvider = context[MotionScale.frameClockKey] as MotionScale?
            val mScale = if (scaleProvider != null) scaleProvider.frameScale() else 1.0f
            if (mScale >= 0.0f) {
                return mScale
            }
            Preconditions2.throwIllegalState("negative scale factor")
            return mScale
        }

        /**
         * Builds the rounded refresh icon on the first call as one black-filled path and stores it
         * in refreshIcon; later calls return the cached instance.
         */
        @JvmStatic
        fun getRefreshIcon(): ColorPalette {
            val cached = refreshIcon
            if (cached != null) {
                return cached
            }
            val vector = ImageVectorBuilder("Rounded.Refresh", false)
            val fillType = VectorDefaults.FILL_TYPE
            val fill = SolidBrush(ColorValue.BLACK)
            val path = PathBuilder(20)
            path.moveTo(17.65f, 6.35f)
            path.curveToRelative(-1.63f, -1.63f, -3.94f, -2.57f, -6.48f, -2.31f)
            path.curveToRelative(-3.67f, 0.37f, -6.69f, 3.35f, -7.1f, 7.02f)
            path.curveTo(3.52f, 15.91f, 7.27f, 20.0f, 12.0f, 20.0f)
            path.curveToRelative(3.19f, 0.0f, 5.93f, -1.87f, 7.21f, -4.56f)
            path.curveToRelative(0.32f, -0.67f, -0.16f, -1.44f, -0.9f, -1.44f)
            path.curveToRelative(-0.37f, 0.0f, -0.72f, 0.2f, -0.88f, 0.53f)
            path.curveToRelative(-1.13f, 2.43f, -3.84f, 3.97f, -6.8f, 3.31f)
            path.curveToRelative(-2.22f, -0.49f, -4.01f, -2.3f, -4.48f, -4.52f)
            path.curveTo(5.31f, 9.44f, 8.26f, 6.0f, 12.0f, 6.0f)
            path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
            path.lineToRelative(-1.51f, 1.51f)
            path.curveToRelative(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f)
            path.horizontalLineTo(19.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.verticalLineTo(6.41f)
            path.curveToRelative(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f)
            path.lineToRelative(-0.64f, 0.65f)
            path.close()
            ImageVectorBuilder.addPath(vector, path.nodes as ArrayList<*>, fill)
            val built: ColorPalette = vector.build()
            refreshIcon = built
            return built
        }

        /**
         * Climbs from a coordinator's layout node: while the current node's parent has a lookahead
         * root, it jumps to that root and repeats. Returns the lookahead delegate of the final
         * node's outer coordinator, throwing through !! if there is none.
         */
        @JvmStatic
        fun findRootNode(coordinator: LookaheadNode): LookaheadNode {
            var layoutNode = coordinator.coordinator.layoutNode
            while (true) {
                val parent = layoutNode.parent
                var lookaheadRoot: LayoutNode? = null
                if ((if (parent != null) parent.lookaheadRoot else null) == null) break
                val parent2 = layoutNode.parent
                if (parent2 != null) {
                    lookaheadRoot = parent2.lookaheadRoot
                }
                lookaheadRoot!!
                val parent3 = layoutNode.parent!!
                layoutNode = parent3.lookaheadRoot!!
            }
            val result = layoutNode.outerCoordinator.lookaheadDelegate
            return result!!
        }

        /**
         * Uses the same build-once pattern as getRefreshIcon, caching in tuneIcon. The path
         * consists of six subpaths, each started by moveTo and closed, all filled black.
         */
        @JvmStatic
        fun getTuneIcon(): ColorPalette {
            val cached = tuneIcon
            if (cached != null) {
                return cached
            }
            val vector = ImageVectorBuilder("Rounded.Tune", false)
            val fillType = VectorDefaults.FILL_TYPE
            val fill = SolidBrush(ColorValue.BLACK)
            val path = PathBuilder(20)
            path.moveTo(3.0f, 18.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(5.0f)
            path.verticalLineToRelative(-2.0f)
            path.lineTo(4.0f, 17.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.close()
            path.moveTo(3.0f, 6.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(9.0f)
            path.lineTo(13.0f, 5.0f)
            path.lineTo(4.0f, 5.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.close()
            path.moveTo(13.0f, 20.0f)
            path.verticalLineToRelative(-1.0f)
            path.horizontalLineToRelative(7.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            path.horizontalLineToRelative(-7.0f)
            path.verticalLineToRelative(-1.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f)
            path.verticalLineToRelative(4.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
            path.close()
            path.moveTo(7.0f, 10.0f)
            path.verticalLineToRelative(1.0f)
            path.lineTo(4.0f, 11.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineToRelative(1.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
            path.verticalLineToRelative(-4.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f)
            path.close()
            path.moveTo(21.0f, 12.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.horizontalLineToRelative(-9.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(9.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.close()
            path.moveTo(16.0f, 9.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.lineTo(17.0f, 7.0f)
            path.horizontalLineToRelative(3.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            path.horizontalLineToRelative(-3.0f)
            path.lineTo(17.0f, 4.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f)
            path.verticalLineToRelative(4.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.close()
            ImageVectorBuilder.addPath(vector, path.nodes as ArrayList<*>, fill)
            val built: ColorPalette = vector.build()
            tuneIcon = built
            return built
        }

        /**
         * Returns the 5-bit field starting at bit position field. Example: value 352 with field 5
         * gives 352 shr 5 = 11, and 11 and 31 = 11. Sign extension from a negative value is
         * removed by the mask.
         */
        @JvmStatic
        fun extractBits(value: Int, field: Int): Int {
            val bits: Int = value shr field
            val mask: Int = 0x1F
            return bits and mask
        }

        /**
         * Wraps calculation in a ComputedState with the default policy; the calculation is only
         * stored here and is not run.
         */
        @JvmStatic
        fun createMutableState(calculation: () -> Any?): ValueHolder<Any?> {
            val policy = StatePolicy.DEFAULT
            val state = ComputedState()
            state.calculation = calculation
            state.policy = policy
            return state
        }

        /**
         * Uses Kotlin's lazy in its default synchronized mode: initializer runs on the first
         * access to value, and its result is kept for later reads.
         */
        @JvmStatic
        fun wrapDensity(initializer: () -> Any?): Lazy<Any?> {
            return lazy(initializer)
        }

        /**
         * Moves the group at index, together with all its descendants and their slots, from source
         * into target at target's current group and slot, then optionally removes it from source.
         * Each group is a record of five ints: offset 1 holds flags and the node count, offset 2
         * the parent index and offset 4 the data anchor. Anchors inside the range move with it and
         * are returned.
         */
        @JvmStatic
        fun moveGroup(
            source: GapBuffer,
            index: Int,
            target: GapBuffer,
            updateFromCursor: Boolean,
            updateToCursor: Boolean,
            removeSourceGroup: Boolean
        ): List<AnchorEntry> {
            // groupSize covers the group and all of its descendants, so index until
            // sourceGroupsEnd is the whole subtree, and the two data indices bound its slots.
            val groupsToMove = source.groupSize(index)
            val sourceGroupsEnd = index + groupsToMove
            val sourceSlotsStart = source.dataIndex(index)
            val sourceSlotsEnd = source.dataIndex(sourceGroupsEnd)
            val slotsToMove = sourceSlotsEnd - sourceSlotsStart
            // Non-zero bits under 0xc000000 in the root's flags set hasMarks, which marks target's
            // parent at the end; the value is read before anything moves.
            val hasMarks = index >= 0 && (source.groups[source.groupIndexToAddress(index) * 5 + 1] and 0xc000000) != 0
            // Opens room at target's cursor for the groups and slots; the copies below fill
            // exactly that room.
            target.insertGroups(groupsToMove)
            target.insertSlots(slotsToMove, target.currentGroup)
            // Moving the source gaps to or past the range's end places the whole range before the
            // gaps. Group addresses then equal indices and slot addresses equal data indices,
            // which the plain index*5 copy and the arraycopy below depend on.
            if (source.groupGapStart < sourceGroupsEnd) {
                source.moveGroupGapTo(sourceGroupsEnd)
            }
            if (source.slotsGapStart < sourceSlotsEnd) {
                source.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd)
            }
            val groups = target.groups
            val currentGroup = target.currentGroup
            val sourceGroups = source.groups
            val groupAddress = currentGroup * 5
            sourceGroups.copyInto(groups, groupAddress, index * 5, sourceGroupsEnd * 5)
            val slots = target.slots
            val currentSlot = target.currentSlot
            System.arraycopy(source.slots, sourceSlotsStart, slots, currentSlot, slotsToMove)
            val parent = target.parent
            // Only the root's parent is set outright; descendants keep their relative links and
            // are shifted by parentDelta in the loop.
            groups[groupAddress + 2] = parent
            val parentDelta = currentGroup - index
            val moveEnd = currentGroup + groupsToMove
            // Copied data anchors still describe source positions, and this delta moves them to
            // target positions. Example: a root at data index 40 in source and a currentSlot of 12
            // in target give -28 for every moved group.
            val dataIndexDelta = currentSlot - target.dataIndex(groups, currentGroup)
            var slotsGapOwner = target.slotsGapOwner
            val slotsGapLen = target.slotsGapLen
            val slotsCapacity = slots.size
            for (groupIndex in currentGroup until moveEnd) {
                if (groupIndex != currentGroup) {
                    groups[groupIndex * 5 + 2] += parentDelta
                }
                val newDataIndex = target.dataIndex(groups, groupIndex) + dataIndexDelta
                val gapStart: Int
                // Groups after the slot gap owner are encoded with a gap start of 0, and groups up
                // to and including it with target's real gap start.
                if (slotsGapOwner < groupIndex) {
                    gapStart = 0
                } else {
                    gapStart = target.slotsGapStart
                }
                groups[groupIndex * 5 + 4] = GapBuffer.dataIndexToDataAnchor(newDataIndex, gapStart, slotsGapLen, slotsCapacity)
                // If the gap owner falls inside the moved range, ownership advances one group per
                // step and ends at moveEnd.
                if (groupIndex == slotsGapOwner) {
                    slotsGapOwner++
                }
            }
            target.slotsGapOwner = slotsGapOwner
            // Finds the source anchors whose locations fall inside the moved range. They are
            // shifted by parentDelta, inserted into target's list at the cursor position and then
            // cleared from source.
            val startAnchors = AnchorSearch.locate(source.anchors, index, source.size())
            val endAnchors = AnchorSearch.locate(source.anchors, sourceGroupsEnd, source.size())
            val movedAnchors: List<AnchorEntry>
            if (startAnchors < endAnchors) {
                val sourceAnchors = source.anchors
                val anchors = ArrayList<AnchorEntry>(endAnchors - startAnchors)
                movedAnchors = anchors
                for (anchorIndex in startAnchors until endAnchors) {
                    val anchor = sourceAnchors[anchorIndex] as AnchorEntry
                    anchor.location += parentDelta
                    anchors.add(anchor)
                }
                val insertAt = AnchorSearch.locate(target.anchors, target.currentGroup, target.size())
                target.anchors.addAll(insertAt, movedAnchors)
                sourceAnchors.subList(startAnchors, endAnchors).clear()
            } else {
                movedAnchors = emptyList()
            }
            if (!movedAnchors.isEmpty()) {
                val sourceInfo = source.sourceInformationMap
                val targetInfo = target.sourceInformationMap
                if (sourceInfo != null && targetInfo != null) {
                    val count = movedAnchors.size
                    for (anchorIndex in 0 until count) {
                        val info = sourceInfo[movedAnchors[anchorIndex]] as SourceInfo?
                    }
                }
            }
            val previousParent = target.parent
            target.fixParentAnchorsFor(parent)
            val sourceParent = source.parentIndex(source.groups, index)
            val anchorsRemoved: Boolean
            // When removeSourceGroup is set with updateFromCursor, the source cursor is walked
            // into the parent and onto the group so that removeGroup runs at the cursor, and the
            // cursor is then closed back out. Otherwise anchors and slots are removed directly.
            // Since the anchors were already moved, any report of removed anchors is treated as a
            // failure.
            if (!removeSourceGroup) {
                anchorsRemoved = false
            } else if (updateFromCursor) {
                val hasParent = sourceParent >= 0
                if (hasParent) {
                    source.startGroup()
                    source.advanceBy(sourceParent - source.currentGroup)
                    source.startGroup()
                }
                source.advanceBy(index - source.currentGroup)
                anchorsRemoved = source.removeGroup()
                if (hasParent) {
                    source.skipToGroupEnd()
                    source.endGroup()
                    source.skipToGroupEnd()
                    source.endGroup()
                }
            } else {
                anchorsRemoved = source.removeAnchors(index, groupsToMove)
                source.removeSlots(sourceSlotsStart, slotsToMove, index - 1)
            }
            if (anchorsRemoved) {
                RuntimeChecks.fail("Unexpectedly removed anchors")
            }
            val nodeCount = target.nodeCount
            val groupInfo = groups[groupAddress + 1]
            // If flag bit 0x40000000 is set, the moved root counts as a single node; otherwise its
            // low 26 bits hold the node count added to target.
            target.nodeCount = nodeCount + (if ((0x40000000 and groupInfo) != 0) 1 else groupInfo and 0x3ffffff)
            // With updateToCursor, target's cursor ends just past the moved groups and slots.
            if (updateToCursor) {
                target.currentGroup = moveEnd
                target.currentSlot = currentSlot + slotsToMove
            }
            if (hasMarks) {
                target.markGroup(parent)
            }
            return movedAnchors
        }

        /**
         * Maps a model code to a display name by prefix, after trimming, uppercasing and turning
         * underscores into hyphens. More specific prefixes come before shorter ones, for example
         * ILCE-7RM5 before ILCE-7RM and ILCE-7CM2 before ILCE-7C. Input starting with SONY is
         * returned as given, other ILCE, DSC or ZV- codes get "Sony " prepended, and anything else
         * returns null. Example: "ILCE-7" becomes "Sony ILCE-7 (ILCE-7)".
         */
        @JvmStatic
        fun mapModelName(value: String?): String? {
            val raw = value?.trim()?.takeIf { !it.isBlank() } ?: return null
            val upper = raw.uppercase(Locale.US)
            val normalized = upper.replace('_', '-')
            val mapped = when {
                normalized.startsWith("ILCE-7RM5", false) -> "Sony A7R5"
                normalized.startsWith("ILCE-7RM4", false) -> "Sony A7R4"
                normalized.startsWith("ILCE-7RM3", false) -> "Sony A7R3"
                normalized.startsWith("ILCE-7RM2", false) -> "Sony A7R2"
                normalized.startsWith("ILCE-7RM", false) -> "Sony A7R"
                normalized.startsWith("ILCE-7SM3", false) -> "Sony A7S3"
                normalized.startsWith("ILCE-7SM2", false) -> "Sony A7S2"
                normalized.startsWith("ILCE-7M4", false) -> "Sony A7M4"
                normalized.startsWith("ILCE-7M3", false) -> "Sony A7M3"
                normalized.startsWith("ILCE-7M2", false) -> "Sony A7M2"
                normalized.startsWith("ILCE-7CM2", false) -> "Sony A7C2"
                normalized.startsWith("ILCE-7CR", false) -> "Sony A7CR"
                normalized.startsWith("ILCE-7C", false) -> "Sony A7C"
                normalized.startsWith("ILCE-9M3", false) -> "Sony A9M3"
                normalized.startsWith("ILCE-9M2", false) -> "Sony A9M2"
                normalized.startsWith("ILCE-1", false) -> "Sony A1"
                normalized.startsWith("ILCE-6700", false) -> "Sony A6700"
                normalized.startsWith("ILCE-6600", false) -> "Sony A6600"
                normalized.startsWith("ILCE-6400", false) -> "Sony A6400"
                normalized.startsWith("ILCE-6100", false) -> "Sony A6100"
                // The longer prefix is checked first so that ZV-E10 is not reported as ZV-E1.
                normalized.startsWith("ZV-E10", false) -> "Sony ZV-E10"
                normalized.startsWith("ZV-E1", false) -> "Sony ZV-E1"
                normalized.startsWith("ZV-1", false) -> "Sony ZV-1"
                normalized.startsWith("DSC-RX100", false) -> "Sony RX100"
                normalized.startsWith("DSC-RX10", false) -> "Sony RX10"
                normalized.startsWith("SONY", false) -> raw
                !normalized.startsWith("ILCE", false) && !normalized.startsWith("DSC", false) && !normalized.startsWith("ZV-", false) -> null
                else -> "Sony ".plus(raw)
            }
            // When the trimmed input itself starts with ILCE, DSC or ZV- (ignoring case), the
            // input is appended in parentheses. Example: "ILCE-7M4" gives "Sony A7M4 (ILCE-7M4)".
            return mapped?.let {
                if (!raw.startsWith("ILCE", true) && !raw.startsWith("DSC", true) && !raw.startsWith("ZV-", true)) it else "$it ($raw)"
            }
        }

        // Resolves unspecified span and paragraph attributes to their defaults for the given direction.
        @JvmStatic
        fun mergeTextStyles(style: CaptureOptions, direction: LayoutDirection): CaptureOptions? {
            val defaultStyle = CaptureOptions.DEFAULT
            val span = style.spanStyle
            val defaultForeground = TextDefaults.foregroundDefault
            val foreground = span.foreground
            val resolvedForeground = if (foreground.equals(ForegroundStyle.UNSPECIFIED)) TextDefaults.foregroundDefault else foreground
            val fontSize = span.fontSize
            val unitTypes = TextDefaults.fontSizeDefault
            // A font size whose bits 32-39 are all zero counts as unspecified and is replaced by
            // the default; letter spacing and line height use the same test.
            val resolvedFontSize = if ((fontSize and 0xff00000000L) == 0L) TextDefaults.fontSizeDefault else fontSize
            val weight = span.fontWeight
            val resolvedWeight = weight ?: FontWeightValue.normal
            val fontStyle = span.fontStyle
            // A null font style becomes 0, and a null font synthesis becomes 65535.
            val resolvedFontStyle = FontStyleValue(if (fontStyle != null) fontStyle.style else 0)
            val synthesis = span.fontSynthesis
            val resolvedSynthesis = FontSynthesisSpec(if (synthesis != null) synthesis.value else 65535)
            val family = span.fontFamily
            val resolvedFamily = family ?: FontFamilyValue.DEFAULT
            val features = span.fontFeatureSettings
            val resolvedFeatures = features ?: ""
            val letterSpacing = span.letterSpacing
            val resolvedLetterSpacing = if ((letterSpacing and 0xff00000000L) == 0L) TextDefaults.letterSpacingDefault else letterSpacing
            val shift = span.baselineShift
            val fallbackShift = 0.0f
            val multiplier: Float
            if (shift != null) {
                multiplier = shift.multiplier
            } else {
                multiplier = 0.0f
            }
            // Both a missing baseline shift and a NaN multiplier resolve to 0.
            val resolvedShift = BaselineShiftValue(if (!multiplier.isNaN()) multiplier else fallbackShift)
            val transform = span.textGeometricTransform
            val resolvedTransform = transform ?: GeometricTransform.IDENTITY
            var locales = span.localeList
            // Null locales fall back to the platform's current locale list.
            if (locales == null) {
                val emptyLocales = LocaleListValue.EMPTY
                locales = PlatformHelpers.currentLocaleList()
            }
            val background = span.background
            // A background equal to 16 is replaced by the default background.
            val resolvedBackground = if (background == 16L) TextDefaults.backgroundDefault else background
            val decoration = span.textDecoration
            val resolvedDecoration = decoration ?: TextDecorationValue.NONE
            val shadow = span.shadow
            val resolvedShadow = shadow ?: Shadow.Default
            val drawStyle = span.drawStyle
            val resolvedDrawStyle = drawStyle ?: DrawStyleDefaults.Fill
            val resolvedSpan = SpanStyleValue(
                resolvedForeground, resolvedFontSize, resolvedWeight, resolvedFontStyle, resolvedSynthesis,
                resolvedFamily, resolvedFeatures, resolvedLetterSpacing, resolvedShift, resolvedTransform, locales,
                resolvedBackground, resolvedDecoration, resolvedShadow, resolvedDrawStyle
            )
            val paragraph = style.paragraphStyle
            val baseValue = UnitConstants.unspecified
            var textAlign = paragraph.textAlign
            var directionValue = 5
            // A textAlign of 0 becomes 5.
            if (textAlign == 0) {
                textAlign = 5
            }
            var textDirection = paragraph.textDirection
            // textDirection 3 resolves through the layout direction: ordinal 0 gives 4 and ordinal
            // 1 gives 5. Value 0 resolves to 1 or 2 the same way, and any other ordinal returns
            // null.
            if (textDirection == 3) {
                val ordinal = direction.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                } else {
                    directionValue = 4
                }
                textDirection = directionValue
            } else if (textDirection == 0) {
                val ordinal = direction.ordinal
                if (ordinal == 0) {
                    textDirection = 1
                } else {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                    directionValue = 2
                    textDirection = directionValue
                }
            }
            val lineHeight = paragraph.lineHeight
            val resolvedLineHeight = if ((lineHeight and 0xff00000000L) == 0L) UnitConstants.unspecified else lineHeight
            val indent = paragraph.textIndent
            val resolvedIndent = indent ?: TextIndentValue.NONE
            val platformParagraph = paragraph.platformStyle
            val lineHeightStyle = paragraph.lineHeightStyle
            val lineBreak = paragraph.lineBreak
            // A lineBreak of 0 falls back to LINE_BREAK_SIMPLE, and hyphens of 0 fall back to 1.
            val resolvedLineBreak = if (lineBreak == 0) ParagraphStyleValue.LINE_BREAK_SIMPLE else lineBreak
            val hyphens = paragraph.hyphens
            val resolvedHyphens = if (hyphens == 0) 1 else hyphens
            val motion = paragraph.textMotion
            val resolvedMotion = motion ?: TextMotionSpec.STATIC
            val resolvedParagraph = ParagraphStyleValue(
                textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformParagraph, lineHeightStyle,
                resolvedLineBreak, resolvedHyphens, resolvedMotion
            )
            // The platform style passes through unchanged; only the span and paragraph parts are
            // resolved.
            val platform = style.platformStyle
            return CaptureOptions(resolvedSpan, resolvedParagraph, platform)
        }
    }
}
