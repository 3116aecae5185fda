package unnamed;

/** A TextUnit boxed: packedValue holds the type in bits 32 to 39 ({@link UnitType}) and the value's float bits low. */
public final class PackedLong {
    public static final UnitType[] TYPES = UnitType.values();

    public final long packedValue;

    public PackedLong(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float value, UnitType type) {
        return type.bits | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PackedLong && ((PackedLong) obj).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
