package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The iterator of a sequence built by a suspending block. hasNext runs the block until it yields
 * a value or ends; the block does not run ahead of what is asked. A block written as a frame
 * (the source's value, a Function2 called with this scope and this completion) yields through
 * yield(continuation, value); Kotlin suspend code yields through the suspending yield(value).
 */
class SequenceIterator<T>(source: IterableWrapper?) : Iterator<T>, Continuation<Any?> {
    private var block: Function2? = source?.value as Function2?
    private var state = NOT_READY
    private var nextValue: Any? = null
    private var step: Continuation<*>? = null
    private var kotlinStep: kotlin.coroutines.Continuation<kotlin.Unit>? = null

    /** Hands value to the consumer; the frame returns COROUTINE_SUSPENDED and continuation runs on for the next value. */
    fun yield(continuation: Continuation<*>, value: Any?) {
        nextValue = value
        state = READY
        step = continuation
    }

    suspend fun yield(value: T) {
        nextValue = value
        state = READY
        return suspendCoroutineUninterceptedOrReturn<kotlin.Unit> { c ->
            kotlinStep = c
            COROUTINE_SUSPENDED
        }
    }

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                READY -> return true
                DONE -> return false
            }
            val start = block
            val frame = step
            val kotlinFrame = kotlinStep
            if (start != null) {
                block = null
                if (start.invoke(this, this) !== CoroutineSingletons.COROUTINE_SUSPENDED) {
                    state = DONE
                }
            } else if (frame != null) {
                step = null
                frame.resumeWith(Unit.instance)
            } else if (kotlinFrame != null) {
                kotlinStep = null
                kotlinFrame.resumeWith(Result.success(kotlin.Unit))
            } else {
                // Nothing left to run: the block finished without reporting to this completion.
                state = DONE
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        state = NOT_READY
        val value = nextValue
        nextValue = null
        return value as T
    }

    override fun getContext(): TaskContext = i00.a

    /** The block's frame finished: a failure is thrown to the consumer, a value ends the sequence. */
    override fun resumeWith(result: Any?) {
        ResultUtils.throwOnFailure(result)
        state = DONE
    }

    private companion object {
        const val NOT_READY = 0
        const val READY = 1
        const val DONE = 2
    }
}
