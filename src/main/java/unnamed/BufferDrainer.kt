/*
 * Yields the map's elements in link order, from head to the Int.MAX_VALUE end marker, and sets
 * holder.currentIndex to each slot before yielding it.
 */
package unnamed

class BufferDrainer(
    private val source: OpenHashSetView,
    private val holder: SetIterator
) {

    /**
     * 按链接顺序逐个产出集合中的元素
     */
    suspend fun SequenceIterator<Any?>.drain() {
        val map = source.map
        val metadata = map.links
        var offset = map.head

        while (offset != Int.MAX_VALUE) {
            // The next slot is taken from bits 31 to 61 of this slot's link word.
            val nextOffset = (metadata[offset] shr 31 and Int.MAX_VALUE.toLong()).toInt()

            // 记录当前元素的下标
            holder.currentIndex = offset
            val value = source.map.elements[offset]

            this@drain.yield(value)

            offset = nextOffset
        }
    }
}
