package unnamed;

/** Text units under their short name: v is an sp size. */
public final class gk0 {
    private gk0() {
    }

    public static long v(int value) {
        return TextUnits.sp(value);
    }
}
