package unnamed;

/** Holder of statics; here the two-dimensional focus search. */
public final class RegexKt {
    private RegexKt() {
    }

    /** Searches focusParent's child targets beyond focusedBounds in direction (left, right, up, down). */
    public static boolean searchByBounds(int direction, FocusSearchFilter filter, ComparableFocusNode focusParent, RectBounds focusedBounds) {
        return FocusOwnerImpl.searchTwoDimensional(direction, filter, focusParent, focusedBounds);
    }

    /** The Rounded.Sort icon, built once by the gallery settings. */
    public static ColorPalette sortIcon;
}
