package unnamed;

/** An IntSize packed in a long: width in the high 32 bits, height in the low 32 bits. */
public final class PackedSize {
    private PackedSize() {
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String format(long size) {
        return (int) (size >> 32) + " x " + (int) size;
    }
}
