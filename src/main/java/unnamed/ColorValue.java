package unnamed;

/**
 * The boxed Compose colour under the name the effect screens use; all of it is in Color2, and a
 * ColorValue passes wherever a Color2 is read.
 */
public final class ColorValue extends Color2 {
    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long TRANSPARENT = 0L;

    public ColorValue(long value) {
        super(value);
    }

    public static ColorValue box(long value) {
        return new ColorValue(value);
    }
}
