/*
 * Produces, as a sequence builder, lists of `size` consecutive elements from `items`, starting a
 * new list every `limit` elements, and after the source ends also yields the shorter lists that
 * remain. invokeSuspend is a state machine keyed by `label`: before each `scope.yield` it saves
 * its locals into the fields and returns the suspended marker, and on resumption it reloads them
 * and continues. When `limit` is at least `size`, elements go into plain lists and the gap between
 * chunks is skipped. When `limit` is smaller, windows overlap and a growing RingBuffer holds the
 * current window, dropping `limit` elements after each yield.
 */
package unnamed

import java.util.Arrays

class ChunkedCollector(
    val size: Int,
    val limit: Int,
    val items: Iterator<Any?>,
    completion: Continuation<Any?>?
) : RestrictedContinuationImpl(completion), Function2 {
    /**
     * Holds the chunk list or the RingBuffer across a suspension; only labels 3 and 4 read it
     * back, as a RingBuffer.
     */
    var window: Any? = null
    var iterator: Iterator<Any?>? = null
    var bufferSize = 0
    /**
     * Stores limit - size; after a plain chunk is yielded, label 1 reads it back as the number of
     * source elements to drop before the next chunk starts.
     */
    var skipCount = 0
    /**
     * Resume point: 1 after a plain chunk, 2 after the last plain chunk, 3 after a full
     * ring-buffer window, 4 after a trailing window, 5 after the final remainder.
     */
    var label = 0
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val sequenceScope = p1 as SequenceScope<Any?>
        // Each invocation runs a fresh copy bound to the given scope, so the receiver's own fields
        // are never advanced.
        return (create(p2 as Continuation<Any?>, sequenceScope) as ChunkedCollector).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val copy = ChunkedCollector(size, limit, items, completion)
        copy.scope = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as SequenceScope<Any?>?
        val label = this.label
        val limit = this.limit
        val size = this.size
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var skipCount = 0
        var bufferSize = 0
        var remaining = 0
        lateinit var iterator: Iterator<Any?>
        lateinit var ringBuffer: RingBuffer
        lateinit var chunk: ArrayList<Any?>
        // 0: plain chunks, 1: filling the ring buffer, 2: emitting what is left in the ring buffer
        val phase: Int
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // The initial capacity is min(size, 1024), so a large window size does not
                // allocate its whole array up front; the ring buffer grows later as it fills.
                bufferSize = 1024
                if (size <= 1024) {
                    bufferSize = size
                }
                // A negative value means overlapping windows: size 3 and limit 1 give -2 and
                // select the ring buffer, while size 3 and limit 5 give 2, so two elements are
                // skipped between plain chunks.
                skipCount = limit - size
                iterator = items
                if (skipCount < 0) {
                    ringBuffer = RingBuffer(0, arrayOfNulls<Any?>(bufferSize))
                    phase = 1
                } else {
                    chunk = ArrayList<Any?>(bufferSize)
                    // The first chunk starts at the first element, so nothing is skipped before
                    // it.
                    remaining = 0
                    phase = 0
                }
            }
            1 -> {
                remaining = this.skipCount
                bufferSize = this.bufferSize
                iterator = this.iterator as Iterator<Any?>
                ResultUtils.throwOnFailure(result)
                // A new list is needed because the previous chunk was handed to the consumer as
                // is, and reusing it would change what the consumer already holds.
                chunk = ArrayList<Any?>(size)
                skipCount = remaining
                phase = 0
            }
            // Labels 2 and 5 follow the last yield, so resuming there just ends the sequence.
            2, 5 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            3 -> {
                skipCount = this.skipCount
                bufferSize = this.bufferSize
                iterator = this.iterator as Iterator<Any?>
                ringBuffer = this.window as RingBuffer
                ResultUtils.throwOnFailure(result)
                // Slides the window forward by `limit` before more is read: with size 3 and limit
                // 1, [a, b, c] becomes [b, c].
                ringBuffer.removeFirst(limit)
                phase = 1
            }
            4 -> {
                skipCount = this.skipCount
                bufferSize = this.bufferSize
                ringBuffer = this.window as RingBuffer
                ResultUtils.throwOnFailure(result)
                // Same slide for the trailing windows emitted after the source ran out; phase 2
                // then skips reading entirely.
                ringBuffer.removeFirst(limit)
                phase = 2
            }
            else -> {
                Diagnostics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (phase == 0) {
            while (iterator.hasNext()) {
                val element = iterator.next()
                // Drops the gap elements between two chunks.
                if (remaining > 0) {
                    remaining--
                    continue
                }
                chunk.add(element)
                if (chunk.size == size) {
                    this.scope = scope
                    this.window = chunk
                    this.iterator = iterator
                    this.bufferSize = bufferSize
                    this.skipCount = skipCount
                    this.label = 1
                    // The list itself is yielded, and the iterator is saved so that label 1
                    // continues from the same position.
                    scope!!.yield(this, chunk)
                    return suspended
                }
            }
            // A final, shorter chunk is still emitted; the fields are cleared because label 2 only
            // ends the sequence.
            if (!chunk.isEmpty()) {
                this.scope = null
                this.window = null
                this.iterator = null
                this.bufferSize = bufferSize
                this.skipCount = skipCount
                this.label = 2
                scope!!.yield(this, chunk)
                return suspended
            }
            return Unit
        }
        if (phase == 1) {
            while (true) {
                val capacity = ringBuffer.capacity
                val buffer = ringBuffer.buffer
                if (!iterator.hasNext()) {
                    break
                }
                val element = iterator.next()
                if (ringBuffer.size == capacity) {
                    Diagnostics.throwIllegalState("ring buffer is full")
                    return null
                }
                val start = ringBuffer.startIndex
                val filled = ringBuffer.size
                // Writes into the slot after the last filled one, wrapping modulo capacity.
                buffer[(start + filled) % capacity] = element
                ringBuffer.size = filled + 1
                if (ringBuffer.size == capacity) {
                    if (ringBuffer.size < size) {
                        // grow the buffer by half, up to the window size
                        var newCapacity = capacity + (capacity shr 1) + 1
                        // With size 2000, capacity 1024 grows to 1537, then 1537 + 768 + 1 = 2306
                        // is capped to 2000.
                        if (newCapacity > size) {
                            newCapacity = size
                        }
                        // When the data already starts at index 0, a plain copy keeps the element
                        // order; otherwise the elements are taken through toArray into the larger
                        // array.
                        val newBuffer = if (ringBuffer.startIndex == 0) Arrays.copyOf(buffer, newCapacity) else ringBuffer.toArray(arrayOfNulls<Any?>(newCapacity))
                        ringBuffer = RingBuffer(ringBuffer.size, newBuffer)
                        // Keeps filling without yielding, since the window is not yet `size` long.
                        continue
                    }
                    // A copy is yielded because the ring buffer is shifted and refilled after
                    // resumption.
                    val snapshot = ArrayList<Any?>(ringBuffer)
                    this.scope = scope
                    this.window = ringBuffer
                    this.iterator = iterator
                    this.bufferSize = bufferSize
                    this.skipCount = skipCount
                    this.label = 3
                    scope!!.yield(this, snapshot)
                    return suspended
                }
            }
        }
        // After the source ends, windows longer than `limit` are still yielded as copies and then
        // shifted. With size 3 and limit 1, once [x, y, z] has been emitted and shifted, this
        // yields [y, z], and the next pass leaves [z].
        if (ringBuffer.size > limit) {
            val snapshot = ArrayList<Any?>(ringBuffer)
            this.scope = scope
            this.window = ringBuffer
            this.iterator = null
            this.bufferSize = bufferSize
            this.skipCount = skipCount
            this.label = 4
            scope!!.yield(this, snapshot)
            return suspended
        }
        // The last remainder, now at most `limit` long, is yielded as the ring buffer object
        // itself, since label 5 does not touch it again.
        if (!ringBuffer.isEmpty()) {
            this.scope = null
            this.window = null
            this.iterator = null
            this.bufferSize = bufferSize
            this.skipCount = skipCount
            this.label = 5
            scope!!.yield(this, ringBuffer)
            return suspended
        }
        return Unit
    }
}
