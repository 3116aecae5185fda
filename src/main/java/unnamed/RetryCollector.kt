/*
 * Holds three suspending blocks in one class, selected by `variant`, each run by invokeSuspend as
 * a state machine whose `label` records where to resume. Variant 0 runs a pointer-input block over
 * and over, waiting for all pointers to lift after each run and recovering from cancellations
 * while its context is still active. Variant 1 yields each non-null value a generator returns
 * until the generator returns null. Variant 2 classifies a press and stores the outcome in a
 * shared ObjectRef. `first`, `second` and `current` carry a different payload per variant, set by
 * the constructors and by create, which copies the payload for each new invocation.
 */
package unnamed

import java.util.concurrent.CancellationException

class RetryCollector : RestrictedContinuationImpl, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Variants 0 and 2: the AwaitPointerEventScope saved across suspensions; variant 1: the value
     * last yielded, read back only to decide whether to call the generator again.
     */
    var current: Any? = null
    var label = 0
    /**
     * Fixed at construction: 0 is the gesture loop, 1 the generator sequence, 2 the press
     * classification; invoke, create and invokeSuspend all branch on it.
     */
    val variant: Int
    /**
     * Variant 0: the CoroutineContext checked for activity; variant 1: the SequenceScope; variant
     * 2: the PointerEventPass used for the first await of each round.
     */
    var first: Any? = null
    /**
     * Variant 0: the block to run; variant 1: the generator; variant 2: the ObjectRef that
     * receives the outcome.
     */
    val second: Any?

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, variant: Int) : super(completion) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    constructor(generator: kotlin.jvm.functions.Function0<Any?>, completion: Continuation<Any?>?) : super(completion) {
        // The generator form is always variant 1, and its scope is filled in later by create.
        variant = 1
        second = generator
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch casts the receiver for its variant and runs a fresh copy from create rather
        // than this instance.
        return when (variant) {
            0 -> {
                val scope = p1 as AwaitPointerEventScope
                (create(p2 as Continuation<Any?>, scope) as RetryCollector).invokeSuspend(Unit)
            }
            1 -> {
                val sequenceScope = p1 as SequenceScope<Any?>
                (create(p2 as Continuation<Any?>, sequenceScope) as RetryCollector).invokeSuspend(Unit)
            }
            else -> {
                val scope = p1 as AwaitPointerEventScope
                (create(p2 as Continuation<Any?>, scope) as RetryCollector).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Builds a new instance with the same payload and stores the receiver `value` where
     * invokeSuspend looks for it: in `first` for variant 1 and in `current` otherwise.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val second = this.second
        return when (variant) {
            0 -> {
                val copy = RetryCollector(first as CoroutineContext, second as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, completion, 0)
                copy.current = value
                copy
            }
            1 -> {
                val copy = RetryCollector(second as kotlin.jvm.functions.Function0<Any?>, completion)
                copy.first = value
                copy
            }
            else -> {
                val copy = RetryCollector(first as PointerEventPass, second as kotlin.jvm.internal.Ref.ObjectRef<Any?>, completion, 2)
                copy.current = value
                copy
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Every pointer wait here uses the Final pass, except the first await of each variant 2
        // round, which uses `first`.
        val finalPass = PointerEventPass.Final
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val second = this.second
        when (variant) {
            0 -> {
                val context = first as CoroutineContext
                val label = this.label
                val scope: AwaitPointerEventScope
                // A caught cancellation is kept so that it can be rethrown once the context itself
                // is no longer active.
                var cancellation: CancellationException? = null
                // 0: gesture was cancelled, 1: run the gesture block, 2: wait until all pointers are up
                var step = 0
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                Diagnostics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Label 3 resumes after the wait that follows a cancellation; failures
                            // here are not caught and propagate.
                            scope = current as AwaitPointerEventScope
                            ResultUtils.throwOnFailure(result)
                            step = 1
                        } else {
                            scope = current as AwaitPointerEventScope
                            // Label 2 resumes after the wait that follows the block; a
                            // cancellation during it is handled like one from the block.
                            try {
                                ResultUtils.throwOnFailure(result)
                                step = 1
                            } catch (e: CancellationException) {
                                cancellation = e
                                step = 0
                            }
                        }
                    } else {
                        scope = current as AwaitPointerEventScope
                        try {
                            // Label 1 means the block finished, so the next step waits for all
                            // pointers to lift.
                            ResultUtils.throwOnFailure(result)
                            step = 2
                        } catch (e: CancellationException) {
                            cancellation = e
                            step = 0
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = current as AwaitPointerEventScope
                    step = 1
                }
                while (true) {
                    when (step) {
                        0 -> {
                            // If the context is no longer active, the saved cancellation is
                            // rethrown; otherwise the loop waits for all pointers to lift and then
                            // runs the block again.
                            if (!CoroutineUtils.isActive(context)) {
                                throw cancellation!!
                            }
                            current = scope
                            this.label = 3
                            if (SharedUtils.awaitAllPointersUp(scope, finalPass, this) === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            // The loop ends normally only here, when the context has stopped being
                            // active between rounds.
                            if (!CoroutineUtils.isActive(context)) {
                                return Unit
                            }
                            try {
                                val block = second as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                                current = scope
                                this.label = 1
                                // The block gets this object as its continuation, so its
                                // completion resumes here at label 1.
                                if (block.invoke(scope, this) === suspended) {
                                    return suspended
                                }
                                step = 2
                            } catch (e: CancellationException) {
                                cancellation = e
                                step = 0
                            }
                        }
                        else -> {
                            try {
                                current = scope
                                this.label = 2
                                // Each round ends by waiting until every pointer is up, so the
                                // next run of the block starts only after the current press is
                                // released.
                                if (SharedUtils.awaitAllPointersUp(scope, finalPass, this) === suspended) {
                                    return suspended
                                }
                                step = 1
                            } catch (e: CancellationException) {
                                cancellation = e
                                step = 0
                            }
                        }
                    }
                }
            }
            1 -> {
                val label = this.label
                var pending: Any? = null
                val scope: SequenceScope<Any?>
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        Diagnostics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The restored value was non-null when it was yielded, so the loop goes on to
                    // call the generator again.
                    pending = current
                    scope = first as SequenceScope<Any?>
                    ResultUtils.throwOnFailure(result)
                    step = 1
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = first as SequenceScope<Any?>
                    step = 0
                }
                while (true) {
                    // Step 1 checks whether the last generator result was null and stops; step 0
                    // calls the generator.
                    if (step != 0) {
                        if (pending == null) {
                            break
                        }
                        step = 0
                    } else {
                        // Example: a generator returning 1, then 2, then null yields 1 and 2 and
                        // then ends with Unit.
                        val next = (second as kotlin.jvm.functions.Function0<Any?>).invoke()
                        if (next != null) {
                            first = scope
                            current = next
                            this.label = 1
                            // State is saved before yielding because the sequence consumer resumes
                            // this object at label 1 when it asks for the next value.
                            scope.yield(this, next)
                            return suspended
                        }
                        pending = null
                        step = 1
                    }
                }
                return Unit
            }
            else -> {
                val resultRef = second as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val label = this.label
                val canceled = LongPressCanceled
                val scope: AwaitPointerEventScope
                // Results of the two awaits: `event` from the `first` pass and `confirmEvent` from
                // the Final pass; after a suspension each arrives as `result`.
                var confirmEvent: Any? = null
                var event: Any? = null
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Diagnostics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = current as AwaitPointerEventScope
                        ResultUtils.throwOnFailure(result)
                        confirmEvent = result
                        step = 2
                    } else {
                        scope = current as AwaitPointerEventScope
                        ResultUtils.throwOnFailure(result)
                        event = result
                        step = 1
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = current as AwaitPointerEventScope
                    step = 0
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            // The first await of each round listens on the pass chosen by the
                            // caller.
                            val pass = first as PointerEventPass
                            current = scope
                            this.label = 1
                            event = scope.awaitPointerEvent(pass, this)
                            if (event === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            val pointerEvent = event as PointerEvent
                            val changes = pointerEvent.changes
                            val size = changes.size
                            // Looks for the first pointer that is still down; if none is, the
                            // press has ended.
                            for (index in 0 until size) {
                                if (!PointerInputUtils.changedToUp(changes[index] as PointerInputState)) {
                                    // classification 2 is a deep press
                                    if (pointerEvent.classification == 2) {
                                        resultRef.element = LongPressSuccess
                                        return Unit
                                    }
                                    // Any change that is consumed, or that lies outside the node
                                    // bounds plus the extended touch padding, cancels the press.
                                    val count = changes.size
                                    for (other in 0 until count) {
                                        val change = changes[other] as PointerInputState
                                        if (change.isConsumed || PointerInputUtils.isOutOfBounds(change, scope.node.boundsSize, scope.extendedTouchPadding)) {
                                            resultRef.element = canceled
                                            return Unit
                                        }
                                    }
                                    current = scope
                                    this.label = 2
                                    // A second await on the Final pass lets step 2 check whether
                                    // any change was consumed by then.
                                    confirmEvent = scope.awaitPointerEvent(finalPass, this)
                                    if (confirmEvent === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            // Reached only when every change is up; the outcome carries the first
                            // change.
                            resultRef.element = LongPressReleased(changes[0] as PointerInputState)
                            return Unit
                        }
                        else -> {
                            val changes = (confirmEvent as PointerEvent).changes
                            val size = changes.size
                            for (index in 0 until size) {
                                if ((changes[index] as PointerInputState).isConsumed) {
                                    resultRef.element = canceled
                                    return Unit
                                }
                            }
                            // Nothing was consumed, so the press is still in progress and the next
                            // event is awaited.
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
