package unnamed;

/** A boxed IntOffset: x in the high 32 bits of packedValue, y in the low. */
public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
