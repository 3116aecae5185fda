package unnamed;

/** The glow drawing's shade: the white of its glints and check marks. */
public final class ColorDefaults {
    private ColorDefaults() {
    }

    /** Opaque white. */
    public static long shade() {
        return Color2.white;
    }
}
