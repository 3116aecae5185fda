package unnamed;

/** Reads a packed TextRange: one offset in the high 32 bits, the other in the low 32 bits. */
public final class TextRanges {
    private TextRanges() {
    }

    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }
}
