package unnamed;

/**
 * Static array helpers: copying ranges of primitive arrays.
 */
public final class ByteFormat {
    private ByteFormat() {
    }

    /** Copies src[start, end) into dst at destOffset and returns dst. */
    public static long[] copyLongs(long[] src, long[] dst, int destOffset, int start, int end) {
        System.arraycopy(src, start, dst, destOffset, end - start);
        return dst;
    }

    /**
     * Copies src from start to its end into dst at destOffset and returns dst. The last argument
     * is the caller's default-argument mask: bit 2 defaults destOffset and bit 4 start to 0 (14,
     * as the callers pass, copies the whole array to the front of dst).
     */
    public static int[] copyInts(int[] src, int[] dst, int destOffset, int start, int defaults) {
        if ((defaults & 2) != 0) {
            destOffset = 0;
        }
        if ((defaults & 4) != 0) {
            start = 0;
        }
        System.arraycopy(src, start, dst, destOffset, src.length - start);
        return dst;
    }

    /** Copies src[start, end) into dst at destOffset (the ranges may overlap) and returns dst. */
    public static int[] copyInto(int[] src, int[] dst, int destOffset, int start, int end) {
        System.arraycopy(src, start, dst, destOffset, end - start);
        return dst;
    }

    /** Copies src[0, end) to the start of dst; mask marks the defaulted arguments. */
    public static Object[] copyPrefix(Object[] src, Object[] dst, int destOffset, int end, int mask) {
        System.arraycopy(src, 0, dst, 0, end);
        return dst;
    }

    /** Copies src[start, end) into dst at destOffset. */
    public static Object[] copyShifted(Object[] src, Object[] dst, int destOffset, int start, int end) {
        System.arraycopy(src, start, dst, destOffset, end - start);
        return dst;
    }

    public static Object[] copyRange(Object[] src, int start, int end) {
        return java.util.Arrays.copyOfRange(src, start, end);
    }

    /** The index of the first element equal to value, or -1. */
    public static int indexOfElement(Object[] array, Object value) {
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(array[i], value)) {
                return i;
            }
        }
        return -1;
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** The first n characters of text (all of it when shorter). */
    public static String take(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** The array's elements as a new list. */
    public static java.util.List toList(Object[] array) {
        return ArrayHelpers.toList(array);
    }

    /** The bytes, each written by transform, joined with spaces. */
    public static String join(byte[] bytes, Function1 transform) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(transform.invoke(b));
        }
        return text.toString();
    }

    /** {@link #join} under the name the property writer calls. */
    public static String formatBytes(byte[] bytes, Function1 transform) {
        return join(bytes, transform);
    }
}
