package unnamed;

/** Two ints packed in a long (first high 32 bits, second low) as a saver reads them; {@link TextRangeValue} is one. */
public class PackedIntPair {
    public final long packedValue;

    public PackedIntPair(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PackedIntPair && ((PackedIntPair) obj).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
