package unnamed

/** The value a paired task hands on through its channel and keeps as one of its pair's two sides. */
class BenchmarkManager
