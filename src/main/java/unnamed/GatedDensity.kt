/*
 * Wraps a Density, passing every density and unit conversion to delegate unchanged, and adds
 * closed and flushing flags plus a MutationJob that callers wait on. markClosed sets closed and
 * cancels the job if work is pending. awaitClose waits on the job and then cancels it only while
 * neither flag is set, then reports closed. flushAndReset waits on the job, then clears both
 * flags.
 */
package unnamed

class GatedDensity(
    val delegate: Density,
) : Density {
    var closed = false
    @JvmField var flushing = false
    @JvmField val mutex = MutationJob()

    override val density: Float
        get() = delegate.density

    override val fontScale: Float
        get() = delegate.fontScale

    override fun roundToPx(v: Float): Int = delegate.roundToPx(v)

    override fun toDp(v: Int): Float = delegate.toDp(v)

    override fun toDp(v: Float): Float = delegate.toDp(v)

    override fun toPxFromSp(v: Long): Float = delegate.toPxFromSp(v)

    override fun toDpFromSp(v: Long): Float = delegate.toDpFromSp(v)

    override fun toDpSize(size: Long): Long = delegate.toDpSize(size)

    override fun toPx(v: Float): Float = delegate.toPx(v)

    override fun toSizeFromDp(v: Float): Long = delegate.toSizeFromDp(v)

    override fun toSpFromDp(v: Float): Long = delegate.toSpFromDp(v)

    fun markClosed() {
        closed = true
        if (mutex.hasPending()) {
            mutex.cancel(null)
        }
    }

    suspend fun awaitClose(): Boolean {
        if (!closed && !flushing) {
            mutex.awaitMutation()
            mutex.cancel(null)
        }
        return closed
    }

    suspend fun flushAndReset() {
        mutex.awaitMutation()
        flushing = false
        closed = false
    }
}
