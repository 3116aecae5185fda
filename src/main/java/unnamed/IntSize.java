package unnamed;

/** A boxed IntSize: width in the high 32 bits of packedValue, height in the low. */
public final class IntSize {
    public final long packedValue;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
