package unnamed;

/** A text foreground of one colour; its alpha is the colour's. */
public final class ColorStyle implements ForegroundStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
    }

    @Override
    public long color() {
        return value;
    }

    @Override
    public AnimationFactory brush() {
        return null;
    }

    @Override
    public float alpha() {
        return Color2.alpha(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorStyle && ((ColorStyle) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "ColorStyle(value=" + Color2.toStringValue(value) + ')';
    }
}
