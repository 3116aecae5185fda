package unnamed;

/** Result and range statics of the standard library. */
public final class ClampUtils {
    private ClampUtils() {
    }

    /** The ints from start up to but not including end (empty when end <= start). */
    public static IndexRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IndexRange(1, 0, 1) : new IndexRange(start, end - 1, 1);
    }

    /** {@link #until} under the name some files use: start up to but not including end. */
    public static IndexRange range(int start, int end) {
        return until(start, end);
    }

    /** The application the UVC camera library works in, set by {@link #init}. */
    public static android.app.Application application;

    /** The UVC camera library's init: keeps the application for it. */
    public static void init(android.app.Application app) {
        application = app;
    }

    /** The process's application (the platform's ActivityThread.currentApplication). */
    public static android.app.Application currentApplication() {
        return android.app.ActivityThread.currentApplication();
    }

    /** Throws the exception of a failed result; a value passes. */
    public static void checkResult(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    /** {@link #checkResult} under the name some frames call. */
    public static void throwOnFailure(Object result) {
        checkResult(result);
    }

    /**
     * Kotlin's coerceIn: the value limited to min..max.
     */
    public static final float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static final long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }

    /** A pager's scroll position in pixels from its first page's start. */
    public static long currentOffset(PagerScrollState pager) {
        return (long) pager.firstVisiblePage * pager.pageSizeWithSpacing() + pager.firstVisiblePageOffset;
    }

    public static final int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /**
     * The alignment line's position in a lookahead layer: from its measure result, else the
     * position in the layer it wraps moved by where that layer is placed (Integer.MIN_VALUE when
     * no layer has the line).
     */
    public static int alignmentLinePosition(LookaheadNode node, AlignmentLine line) {
        Object position = node.measureResult.getMap() == null ? null : node.measureResult.getMap().get(line);
        if (position != null) {
            return (Integer) position;
        }
        Coordinator wrapped = node.coordinator.wrapped;
        LookaheadNode child = wrapped == null ? null : wrapped.getLookaheadDelegate();
        if (child == null) {
            return Integer.MIN_VALUE;
        }
        int childPosition = child.calculateAlignmentLine(line);
        if (childPosition == Integer.MIN_VALUE) {
            return childPosition;
        }
        return childPosition + (line.horizontal ? child.getY() : child.getX());
    }

    /** Searches focusParent's child targets for the next (previous) one after focused. */
    public static boolean findNextFocusable(ComparableFocusNode focusParent, ComparableFocusNode focused, int direction, FocusSearchFilter filter) {
        return FocusOwnerImpl.searchOneDimensional(focusParent, focused, direction, filter);
    }

    /** A pointer id as Compose prints it. */
    public static String formatId(long id) {
        return "PointerId(value=" + id + ')';
    }

    /** The camera's media version: raised each time the camera's media is seen to change; the gallery syncs again when it rises. */
    public static final MutableState mediaVersion = new MutableState(0, null);

    /** Tells the gallery that the camera's media changed (the live refresh saw a new count), by raising {@link #mediaVersion}. */
    public static void notifyMediaChanged(android.content.Context context) {
        mediaVersion.setValue((Integer) mediaVersion.getValue() + 1);
    }

    /** {@link #throwOnFailure} under the name the update-check and control lambdas call. */
    public static void throwIfFailed(Object result) {
        throwOnFailure(result);
    }

    /** The settings icon once built. */
    static kd0 settings;

    /** The settings icon: a placeholder, one solid circle (its path data is not in the app). */
    public static kd0 settingsIcon() {
        if (settings == null) {
            m2 path = new m2(8);
            path.v(12f, 3f);
            path.l(4.97f, 0f, 9f, 4.03f, 9f, 9f);
            path.A(-4.03f, 9f, -9f, 9f);
            path.A(-9f, -4.03f, -9f, -9f);
            path.A(4.03f, -9f, 9f, -9f);
            path.h();
            jd0 builder = new jd0("Rounded.Settings", false);
            jd0.a(builder, path.b, new rl1(kn.b));
            settings = builder.b();
        }
        return settings;
    }

    /** Sets the 4x4 matrix (16 floats, row-major) to the identity. */
    public static void resetToIdentity(float[] matrix) {
        for (int i = 0; i < 16; i++) {
            matrix[i] = i % 5 == 0 ? 1f : 0f;
        }
    }

    /** Translates the 4x4 matrix by (x, y): its last row takes x times the first row plus y times the second (Compose's Matrix.translate). */
    public static void translate(float[] matrix, float x, float y) {
        for (int column = 0; column < 4; column++) {
            matrix[12 + column] += x * matrix[column] + y * matrix[4 + column];
        }
    }

    /** The Rounded.MyLocation icon, built once by the functions section. */
    public static kd0 a;

    /** Spacer(modifier): an empty node the modifier sizes. */
    public static void Spacer(cq composer, Modifier modifier) {
        LayoutFunctions.layout(modifier, LayoutFunctions.LEAF_POLICY, null, composer);
    }
}
