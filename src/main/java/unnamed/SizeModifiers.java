package unnamed;

/** The size modifiers: fixed sizes in dp and fills of the incoming maximum. */
public final class SizeModifiers {
    public static final FillElement fillMaxWidth = FillElement.FILL_WIDTH;
    public static final FillElement fillMaxHeight = FillElement.FILL_HEIGHT;
    public static final FillElement fillMaxSize = FillElement.FILL_SIZE;
    public static final FillElement FILL_MAX_SIZE = fillMaxSize;

    private SizeModifiers() {
    }

    public static rr0 fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(FillElement.of(FillElement.WIDTH, fraction));
    }

    public static rr0 fillMaxHeight(Modifier modifier, float fraction) {
        return modifier.then(FillElement.of(FillElement.HEIGHT, fraction));
    }

    public static rr0 fillMaxSize(Modifier modifier, float fraction) {
        return modifier.then(FillElement.of(FillElement.BOTH, fraction));
    }

    public static rr0 fillMaxWidthFraction(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static rr0 fillWidth(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static rr0 fraction(Modifier modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    /** A square of size dp. */
    public static rr0 size(Modifier modifier, float size) {
        return size(modifier, size, size);
    }

    public static rr0 size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, width, height, height, true));
    }

    public static rr0 width(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, width, Float.NaN, Float.NaN, true));
    }

    public static rr0 height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, height, height, true));
    }

    /** widthIn with one bound given: the max when mask bit 1 (the min) is defaulted, else the min. */
    public static rr0 widthIn(Modifier modifier, float bound, int mask) {
        return (mask & 1) != 0 ? modifier.then(new SizeElement(Float.NaN, bound, Float.NaN, Float.NaN, true))
                : modifier.then(new SizeElement(bound, Float.NaN, Float.NaN, Float.NaN, true));
    }
}
