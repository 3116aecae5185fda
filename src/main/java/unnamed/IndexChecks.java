package unnamed;

/**
 * Static helpers and shared constants.
 */
public final class IndexChecks {
    /** An empty stack trace, for exceptions that skip capturing one. */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    /** No index: the position is not known. */
    public static final int DEFAULT_INDEX = -1;

    /** No duration: the length is not known (the media time "unset" value). */
    public static final long DEFAULT_DURATION = -9223372036854775807L;

    private IndexChecks() {
    }

    /** background of a packed colour in shape. */
    public static rr0 background(Modifier modifier, long color, MeasureFactory shape) {
        return ModifierChains.background(modifier, color, shape);
    }

    public static rr0 withBackground(Modifier modifier, long color, MeasureFactory shape) {
        return ModifierChains.background(modifier, color, shape);
    }

    /** A focus target takes part in focus ordering while its layout node is attached and placed. */
    public static boolean isValid(ComparableFocusNode node) {
        return node.layoutNode != null && node.layoutNode.isAttached() && node.layoutNode.isPlaced();
    }

    /** The modifier a layout node is given, its composed parts materialized ({@link l4#F}). */
    public static rr0 materialize(cq composer, Modifier modifier) {
        return l4.F(composer, modifier);
    }

    public static rr0 materializeModifier(cq composer, Modifier modifier) {
        return l4.F(composer, modifier);
    }

    public static rr0 composed(cq composer, Modifier modifier) {
        return l4.F(composer, modifier);
    }

    /** value kept within min..max. */
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** Draws what the draw node wraps (ContentDrawScope.drawContent). */
    public static void drawContent(NodeDrawScope scope) {
        ((DrawContentScope) scope).drawContent();
    }

    /** Sets the 4x4 matrix a (16 floats, row-major) to a times b (Compose's Matrix.timesAssign). */
    public static void multiply(float[] a, float[] b) {
        float[] product = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += a[row * 4 + k] * b[k * 4 + column];
                }
                product[row * 4 + column] = sum;
            }
        }
        System.arraycopy(product, 0, a, 0, 16);
    }

    /** The Rounded.HighQuality icon, built once by the functions section. */
    public static kd0 hdmiIcon;

    /** Checks that slot index of tracker still holds value before it is recorded or reset. */
    public static void checkRecord(ChangeTracker tracker, int index, Object value) {
        if (tracker.slotAt(index) != value) {
            throw new IllegalStateException("Slot " + index + " does not hold the value being removed");
        }
    }

    /** Drops scope from the observers of key, and key once no scope observes it. */
    public static void removeScope(ScopeMap observations, Object key, Object scope) {
        java.util.HashSet<Object> scopes = observations.map.get(key);
        if (scopes != null && scopes.remove(scope) && scopes.isEmpty()) {
            observations.remove(key);
        }
    }

    /** Drops the derived state scope from the observers of every key. */
    public static void removeDerivedScope(ScopeMap observations, Object scope) {
        observations.map.values().removeIf(scopes -> scopes.remove(scope) && scopes.isEmpty());
    }
}
