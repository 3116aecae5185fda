package unnamed

/** Turns a float input into the value to add, possibly suspending while it does. */
fun interface Sampler {
    suspend fun sample(value: Float): Float
}
