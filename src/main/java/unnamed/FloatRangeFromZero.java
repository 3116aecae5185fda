package unnamed;

// The closed range 0.0..value; all empty ranges (negative or NaN end) are equal to each other.
public final class FloatRangeFromZero {

    public final float value;

    public FloatRangeFromZero(float f) {
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any NaN or negative end makes a range empty, and two empty ranges are equal whatever
        // their end values.
        return !(obj instanceof FloatRangeFromZero) ? false : (!(0.0f <= this.value) && !(0.0f <= ((FloatRangeFromZero) obj).value)) || this.value == ((FloatRangeFromZero) obj).value;
    }

    @Override
    public final int hashCode() {
        float f = this.value;
        // Every empty range hashes to -1, which keeps hashCode consistent with equals treating all
        // empty ranges as one value.
        return !(0.0f <= f) ? -1 : Float.hashCode(0.0f) * 31 + Float.hashCode(f);
    }

    @Override
    public final String toString() {
        return "0.0.." + this.value;
    }
}
