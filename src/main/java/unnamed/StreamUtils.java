package unnamed;

/**
 * Static helpers merged under one name; here the one-decimal float text of geometry toString.
 */
public abstract class StreamUtils {
    /**
     * Closes the resource at the end of a use block: a close failure is added to cause as suppressed
     * when the block failed, else it is thrown.
     */
    public static final void closeFinally(java.io.Closeable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                throw StreamUtils.<RuntimeException>rethrow(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Rounds to one decimal, a fraction of .5 or more going up, e.g. 1.25 gives "1.3" and 2 gives
     * "2.0".
     */
    public static final String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10.0f;
        int whole = (int) shifted;
        if (shifted - whole >= 0.5f) {
            whole++;
        }
        return String.valueOf(whole / 10.0f);
    }

    /**
     * Compares two values by their natural order; null sorts before any other value, and two nulls
     * are equal.
     */
    public static final int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** A view model built through the class's no-argument constructor. */
    public static ViewModel newInstanceOf(Class modelClass) {
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException
                | java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /** A copy of an animation vector, so later changes to the one passed in don't reach it. */
    public static Config wrapConfig(Config config) {
        return (Config) CloseableKt.copy(config);
    }

    /** Copies input to output through a buffer of bufferSize bytes and returns the bytes copied. */
    public static long copyTo(java.io.InputStream input, java.io.OutputStream output, int bufferSize) throws java.io.IOException {
        byte[] buffer = new byte[bufferSize];
        long copied = 0;
        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
            copied += read;
        }
        return copied;
    }

    /** Sets the 4x4 matrix (16 floats, row-major) to the platform 3x3 matrix's transform (Compose's Matrix.setFrom). */
    public static void setFromMatrix(float[] matrix, android.graphics.Matrix source) {
        float[] v = new float[9];
        source.getValues(v);
        float[] values = {
                v[android.graphics.Matrix.MSCALE_X], v[android.graphics.Matrix.MSKEW_Y], 0f, v[android.graphics.Matrix.MPERSP_0],
                v[android.graphics.Matrix.MSKEW_X], v[android.graphics.Matrix.MSCALE_Y], 0f, v[android.graphics.Matrix.MPERSP_1],
                0f, 0f, 1f, 0f,
                v[android.graphics.Matrix.MTRANS_X], v[android.graphics.Matrix.MTRANS_Y], 0f, v[android.graphics.Matrix.MPERSP_2]};
        System.arraycopy(values, 0, matrix, 0, 16);
    }

    /** Content in a box, row or column scope: a box with the modifier around the content, at its top start. */
    public static void consumeContent(ScopeHolder scope, rr0 modifier, v50 content, cq composer, int changed) {
        LayoutFunctions.layout(modifier, BoxLayout.measurePolicy(AlignmentScope.TOP_START), content, composer);
    }

    /** The drawable drawn at width by height onto a new ARGB bitmap. */
    public static android.graphics.Bitmap toBitmap(android.graphics.drawable.Drawable drawable, int width, int height) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The host's content in modifier's place (a null modifier is none). */
    public static void renderHost(ContentHost host, Modifier modifier, cq composer, int changed) {
        host.Content(modifier == null ? ModifierCompanion.INSTANCE : modifier, composer);
    }

    /** A packed float offset (x high, y low) rounded to a packed int offset. */
    public static final long round(long offset) {
        return PlacementContext.position(Math.round(Float.intBitsToFloat((int) (offset >> 32))), Math.round(Float.intBitsToFloat((int) offset)));
    }
}
