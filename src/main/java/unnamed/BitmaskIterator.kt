package unnamed

// Yields the explicit ids first, then the ids set in the two 64-bit masks above the base
fun SingletonsRegistry.collectLongs(): Sequence<Long> = sequence {
    val low = pendingSourceDomain
    val high = pathPreferences
    val mask = scanInterval
    val explicit = scanGeneration
    explicit?.let { ids ->
        for (id in ids) {
            yield(id)
        }
    }
    if (mask != 0L) {
        for (bit in 0 until 64) {
            if (mask and (1L shl bit) != 0L) {
                yield(high + bit)
            }
        }
    }
    if (low == 0L) {
        return@sequence
    }
    // Bit n of low yields high + 64 + n. So bit 0 of low follows mask bit 63 (high + 63).
    for (bit in 0 until 64) {
        if (low and (1L shl bit) != 0L) {
            yield(high + bit + 64L)
        }
    }
}
