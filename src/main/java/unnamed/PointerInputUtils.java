package unnamed;

/** Tests of a pointer change used by the gesture detectors. */
public final class PointerInputUtils {
    private PointerInputUtils() {
    }

    /** The change is an unconsumed release: the pointer was down and is now up. */
    public static boolean changedToUp(PointerInputState change) {
        return ViewUtils.isHiddenAndVisible(change);
    }

    /** The change lies outside a node of size (packed ints) grown on each side by extendedTouchPadding (packed floats). */
    public static boolean isOutOfBounds(PointerInputState change, long size, long extendedTouchPadding) {
        return ViewUtils.isOutsideBounds(change, size, extendedTouchPadding);
    }
}
