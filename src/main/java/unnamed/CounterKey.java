package unnamed;

/** The key a tagged counter is kept under. */
public final class CounterKey {
    public PackedCounter counter = new PackedCounter();
}
