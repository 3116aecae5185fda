package unnamed;

/** Text units under their short name: v is an sp size. */
public final class gk0 {
    private gk0() {
    }

    public static long v(int value) {
        return TextUnits.sp(value);
    }

    /** The frame clock that withFrameNanos waits on in context: the display's next frame. */
    public static FrameRequester s(zs context) {
        return new FrameRequester();
    }
}
