package unnamed

/** A list over a fixed array used as a circular buffer: appends at the end, drops from the front. */
class RingBuffer(filledSize: Int, @JvmField val buffer: Array<Any?>) : AbstractList<Any?>(), RandomAccess {
    val capacity: Int = buffer.size
    var startIndex: Int = 0
    override var size: Int = filledSize

    override fun get(index: Int): Any? {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return buffer[(startIndex + index) % capacity]
    }

    /** Drops the first n elements and clears their slots. */
    fun removeFirst(n: Int) {
        if (n > size) throw IllegalArgumentException("n shouldn't be greater than the buffer size: n = $n, size = $size")
        for (i in 0 until n) {
            buffer[(startIndex + i) % capacity] = null
        }
        startIndex = (startIndex + n) % capacity
        size -= n
    }

    /** Copies the elements in order into array (a larger one gets null after the last). */
    public override fun <T> toArray(array: Array<T>): Array<T> {
        @Suppress("UNCHECKED_CAST")
        val result: Array<T?> = if (array.size < size) java.util.Arrays.copyOf(array, size) as Array<T?> else array as Array<T?>
        for (i in 0 until size) {
            @Suppress("UNCHECKED_CAST")
            result[i] = buffer[(startIndex + i) % capacity] as T
        }
        if (result.size > size) result[size] = null
        @Suppress("UNCHECKED_CAST")
        return result as Array<T>
    }
}
