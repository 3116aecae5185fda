/*
 * Passes each value through the sampler, which may suspend, and adds the returned sample to a
 * running total.
 */
package unnamed

class FloatAccumulator(
    @JvmField val id: Int,
    @JvmField val sampler: Sampler,
) {
    @JvmField var total: Float = 0f

    suspend fun accumulate(value: Float) {
        val sample = sampler.sample(value)
        total += sample
    }
}
