/*
 * Walks the table's metadata words group by group and yields each element whose lane byte has its
 * high bit clear, storing its index in cursorInput before each yield.
 */
package unnamed

class SlotScanCoroutine(
    private val tableInput: CacheCursorHolder,
    private val cursorInput: SetIterator
) {
    suspend fun resumeWith(scope: SequenceIterator<Any?>) {
        val groups = tableInput.table.metadata
        val lastGroup = groups.size - 2
        if (lastGroup < 0) return
        for (group in 0..lastGroup) {
            var slot = groups[group]
            // A group whose eight slots are all empty or deleted is skipped
            val h2b = ((slot.inv() shl 7) and slot) and -9187201950435737472L
            if (h2b == -9187201950435737472L) continue
            // Groups before lastGroup read 8 lanes, while lastGroup reads 7, since a difference of
            // 0 inverts to -1 and ushr 31 gives 1.
            val laneCount = 8 - ((group - lastGroup).inv() ushr 31)
            for (lane in 0..<laneCount) {
                if ((slot and 0xFF) < 0x80) {
                    // Group 2, lane 3 gives index 19.
                    val index = (group shl 3) + lane
                    cursorInput.currentIndex = index
                    scope.yield(tableInput.table.elements[index])
                }
                slot = slot shr 8
            }
            if (laneCount != 8) return
        }
    }
}
