package unnamed;

/** A boxed long holding two packed ints (first high, second low). */
public final class PackedHolder {
    public final long packed;

    public PackedHolder(long packed) {
        this.packed = packed;
    }
}
