package unnamed;

/**
 * An open-addressing table's storage: values, and metadata with one byte a slot, eight to a long
 * (a byte below 128 marks an occupied slot).
 */
public final class HashSlots {
    public final Object[] values;
    public final long[] metadata;

    public HashSlots(Object[] values, long[] metadata) {
        this.values = values;
        this.metadata = metadata;
    }
}
