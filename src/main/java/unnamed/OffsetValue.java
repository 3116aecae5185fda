package unnamed;

/** A position, boxed: x float bits in the high half of packed, y float bits in the low half. */
public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }
}
