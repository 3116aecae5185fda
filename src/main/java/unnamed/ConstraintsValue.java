package unnamed;

/** Packed layout constraints, boxed. */
public final class ConstraintsValue {
    public final long value;

    public ConstraintsValue(long value) {
        this.value = value;
    }
}
