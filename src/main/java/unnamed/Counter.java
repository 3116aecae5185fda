package unnamed;

/** A mutable int box, held per thread as the nesting level of derived-state calculations. */
public final class Counter {
    public int value;
}
