package unnamed

/** The two sides of a pair, each set once its paired task has handed its manager on. */
class PairTarget {
    @JvmField
    var firstManager: BenchmarkManager? = null

    @JvmField
    var secondManager: BenchmarkManager? = null
}
