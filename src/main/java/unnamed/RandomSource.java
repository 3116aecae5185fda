package unnamed;

public abstract class RandomSource {

    public static final OutputFormatProvider provider;

    public abstract int nextRawBits();

    /**
     * Returns 0, 1 or 2 with equal chance.
     */
    public int nextIndex() {
        int bits;
        int index;
        // Retries while the block holding the value would overflow, so every index is equally likely.
        do {
            // The shift drops the sign bit, so bits is never negative.
            bits = nextRawBits() >>> 1;
            index = bits % 3;
        } while (bits - index + 2 < 0);
        return index;
    }

    static {
        Integer apiLevel = PlatformInfo.apiLevel;
        // A null API level is treated as 34 or newer.
        provider = (apiLevel == null || apiLevel.intValue() >= 34) ? new ModernRandomProvider() : new LegacyRandomProvider();
    }

    public RandomSource(int i) {
        this();
    }

    public RandomSource() {
    }

    /** The next 32 random bits, {@link #nextRawBits} under the name a subclass overrides. */
    public int nextBits() {
        return nextRawBits();
    }
}
