package unnamed;

/** A vectorized animation that ends: its value reaches the target at durationNanos. */
public interface LoadedAnimation extends VectorizedSpec {
}
