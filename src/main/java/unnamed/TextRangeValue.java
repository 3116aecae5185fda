package unnamed;

/** Compose's TextRange boxed: start in the high 32 bits of packedValue, end in the low 32 (start may exceed end). */
public final class TextRangeValue extends PackedIntPair {
    public TextRangeValue(long packedValue) {
        super(packedValue);
    }

    @Override
    public String toString() {
        return "TextRange(" + (int) (packedValue >> 32) + ", " + (int) packedValue + ')';
    }
}
