package unnamed

// Transforms each value with the callback and emits the result to the collector.
class ActionCoroutine(private val callback: v7) {

    /**
     * The callback runs before emission, so its exceptions skip collector.h.
     */
    suspend operator fun invoke(collector: o20, value: Any?) {
        collector.h(callback.d(value))
    }
}
