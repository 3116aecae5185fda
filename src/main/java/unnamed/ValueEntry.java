package unnamed;

/** One PTP value read from a buffer: its width in bytes and its value. */
public final class ValueEntry {
    public final int size;
    public final long value;

    public ValueEntry(int size, long value) {
        this.size = size;
        this.value = value;
    }
}
