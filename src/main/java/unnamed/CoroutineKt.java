package unnamed;

/**
 * Static helpers of the coroutine layer.
 */
public final class CoroutineKt {
    private CoroutineKt() {
    }

    /**
     * Compose's Density(1f): one pixel per dp, font scale 1.
     */
    public static Density createDensity() {
        return new Density() {
            @Override
            public float getDensity() {
                return 1.0f;
            }

            @Override
            public float getFontScale() {
                return 1.0f;
            }
        };
    }

    /** Records other as suppressed by exception (the standard library's addSuppressed: not itself). */
    public static void addSuppressed(Throwable exception, Throwable other) {
        if (exception != other) {
            exception.addSuppressed(other);
        }
    }

    /** The object's identity hash in hex, as used in debug names. */
    public static String hexIdentity(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * The platform Typeface style for a weight and font style: bold from weight 600 up, italic for
     * font style 1.
     */
    public static int resolveStyle(FontSpec weight, int style) {
        boolean bold = weight.weight >= 600;
        boolean italic = style == 1;
        if (bold && italic) {
            return android.graphics.Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return android.graphics.Typeface.BOLD;
        }
        return italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with defaults: bit 1 of mask takes damping
     * 1, bit 2 stiffness 1500, bit 4 no threshold.
     */
    public static AnimationSpec create$default(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        final float damping = (mask & 1) != 0 ? 1f : dampingRatio;
        final float stiff = (mask & 2) != 0 ? 1500f : stiffness;
        return new FloatSpec(damping, stiff, null);
    }

    /** The Rounded.FolderOpen icon, built once by the gallery settings. */
    public static ColorPalette folderIcon;
}
