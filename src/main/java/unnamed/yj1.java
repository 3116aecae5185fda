package unnamed;

/** Size modifiers under their short name. */
public final class yj1 {
    public static final FillElement c = SizeModifiers.fillMaxSize;

    private yj1() {
    }

    /** fillMaxWidth. */
    public static rr0 b(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** size (square). */
    public static rr0 e(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** width. */
    public static rr0 g(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }
}
