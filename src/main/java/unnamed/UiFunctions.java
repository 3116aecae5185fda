package unnamed;

/** Helpers of the donation chip (its border) and of pager snapping. */
public final class UiFunctions {
    private UiFunctions() {
    }

    /** border(width, top to bottom colours, shape): {@link NetworkHelper#withBorder}. */
    public static rr0 border(Modifier modifier, float width, RoundedShape shape, long top, long bottom) {
        return NetworkHelper.withBorder(modifier, width, shape, top, bottom);
    }

    /** Whether a settle at this velocity goes forward (to the next page): a positive velocity does. */
    public static boolean isPastThreshold(PagerState state, float velocity) {
        return velocity > 0f;
    }

    /** The scroll position in pages times the page count (the snap divides it by the count again). */
    public static float scrollRange(PagerState state) {
        return state.scrollPosition() * state.getLayoutInfo().pageCount;
    }
}
